/*
 * Turns a frame description into a view background. An image frame uses the named drawable when it
 * resolves; otherwise a GradientDrawable is built with a fill, an optional stroke and corner radii
 * scaled to pixels.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** A control's frame: border (colour, thickness, rounded corners) and background (colour, gradient or image). */
public class WDCadre extends WDObjet {
    /**
     * Colours are in the generated code's 0xBBGGRR form, with -1 for none; rayon and epaisseur are
     * multiplied by the screen density.
     */
    final int type, couleurBord, couleurFond, rayon, epaisseur;
    final IWDDegrade degrade;
    final String image;

    WDCadre(int type, int couleurBord, int couleurFond, IWDDegrade degrade, String image, int rayon, int epaisseur) {
        this.type = type;
        this.couleurBord = couleurBord;
        this.couleurFond = couleurFond;
        this.degrade = degrade;
        this.image = image;
        this.rayon = rayon;
        this.epaisseur = epaisseur;
    }

    /** Sets the view's background; the control's own background colour wins over the frame's. */
    public void appliquer(View v, int fondChamp) {
        if (image != null) {
            int id = WDChampImage.getIdDrawable(v.getContext(), image);
            // A name that resolves to no drawable (id 0) falls through to the drawn frame below.
            if (id != 0) {
                v.setBackgroundResource(id);
                return;
            }
        }
        float d = v.getResources().getDisplayMetrics().density;
        GradientDrawable g = degrade != null ? degrade.creerDrawable() : new GradientDrawable();
        int fond = fondChamp != -1 ? fondChamp : couleurFond;
        // The control's own colour overrides even a gradient; with fondChamp -1 and couleurFond -1
        // the fill is couleurAndroid(-1), which is 0, so it is transparent.
        if (degrade == null || fondChamp != -1) g.setColor(WDChamp.couleurAndroid(fond));
        // With epaisseur 2 at density 1.5, the stroke is 3 px.
        if (type != 0 && epaisseur > 0 && couleurBord >= 0) g.setStroke(Math.round(epaisseur * d), WDChamp.couleurAndroid(couleurBord));
        g.setCornerRadius(rayon * d);
        v.setBackground(g);
    }
}
