package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window (each generated window has its WDActiviteFenetre subclass, declared in
 * the manifest): it shows the window's views and runs its init.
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
        setContentView(fenetre.ouvrir(this));
        fenetre.executer(fenetre::init);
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
