package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal window, shown inside an internal-window control: each opening creates its controls
 * again (creerChamps, initialiserObjet), takes the control's size (its controls follow by their
 * anchors), runs declarerGlobale and builds its views in the control; the control then runs the
 * inits. Once left, it keeps its controls and view, to be shown again as it was.
 */
public class WDFenetreInterne extends WDChamp {
    public WDFenetreInterne() { }

    @Override
    public boolean isFenetre() { return true; }

    public WDObjet getWDFenetreInterneThis() { return this; }

    /** Creates the controls again and returns the view to put in the control showing it. */
    public View ouvrirDans(WDChamp hote, Context ctx) {
        parent = hote;
        champs.clear();
        variablesGlobales.clear();
        planActif = 0;
        creerChamps();
        initialiserObjet();
        redimensionner(hote.getProp(EWDPropriete.PROP_LARGEUR).getInt(), hote.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
        declarerGlobale(new WDObjet[0]);
        return creerVueChamp(ctx);
    }

    /** Its control shows another one now. */
    public void fermee() { }

    @Override
    protected void placer() {
        vue.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
