/*
 * Shows a caption in a TextView: setValeur stores the value's text in libelle and, once the view
 * exists, majVue writes it and sets the gravity from the two stored alignment indexes.
 * setStyleLibelle only stores the colour, background and font in the inherited fields.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/** A label: a TextView whose value is its caption. */
public class WDLibelle extends WDChamp {
    /**
     * Alignment indexes: 0 start, 1 centre, 2 end; majVue treats anything above 2 as 2.
     */
    private int cadrageH, cadrageV;

    public WDLibelle() { }

    /** Label style: text colour, background colour (-1 none), font. */
    public void setStyleLibelle(int couleur, int fond, WDObjet police, int p3, int p4, int p5) {
        this.couleur = couleur;
        // A background of -1 keeps the one already set instead of storing -1.
        if (fond != -1) couleurFond = fond;
        this.police = (WDPolice) police;
    }

    @Override
    public void setCadrageHorizontal(int c) { cadrageH = c; }

    @Override
    public void setCadrageVertical(int c) { cadrageV = c; }

    @Override
    public WDObjet getValeur() { return new WDChaineU(libelle); }

    @Override
    public void setValeur(Object v) {
        libelle = valeurDe(v).getString();
        // Without a view yet, only the field changes.
        if (vue != null) majVue();
    }

    @Override
    protected View creerVue(Context ctx) { return new TextView(ctx); }

    @Override
    protected void majVue() {
        super.majVue();
        TextView t = (TextView) vue;
        t.setText(libelle);
        int[] h = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}, v = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
        // Example: cadrageH 1 and cadrageV 2 give CENTER_HORIZONTAL | BOTTOM; cadrageH 5 is
        // clamped to 2, giving RIGHT.
        t.setGravity(h[Math.min(cadrageH, 2)] | v[Math.min(cadrageV, 2)]);
    }
}
