package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window (each generated window has its WDActiviteFenetre subclass, declared in
 * the manifest): it shows the window's views, with no title bar unless the window has one, and
 * runs the inits of its controls and its own.
 */
public abstract class WDActivite extends Activity {
    private WDFenetre fenetre;

    public WDActivite() { }

    /** The window this activity shows (the project's instance). */
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDCollProcAndroid.setActiviteEnCours(this);
        fenetre = getFenetre();
        if (!fenetre.isAvecBarreDeTitre()) requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(fenetre.ouvrir(this));
        fenetre.executerInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WDCollProcAndroid.setActiviteEnCours(this);
    }

    @Override
    protected void onDestroy() {
        fenetre.fermee(this);
        WDCollProcAndroid.finActivite(this);
        if (isFinishing() && WDFenetre.getFenetresOuvertes().isEmpty() && WDProjet.getInstance() != null) WDProjet.getInstance().fermer();
        super.onDestroy();
    }
}
