/*
 * Keeps a button's caption, image, label colour and font, and frame from the editor's setters, and
 * shows them on an Android Button. creerVue builds a bare button; majVue then sets the caption
 * and, when the image loads, draws it as the background. The setters for pressed, hovered and
 * other states store nothing.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/** A button: its caption, and its image (PROP_IMAGE) drawn as its background when it has one. */
public class WDBouton extends WDChamp {
    public WDBouton() { }

    public void setImage(String image, int p1, int p2, int p3, Object p4, Object p5, Object p6) {
        // An empty name clears the image, so majVue then leaves the background as it is.
        this.image = image.isEmpty() ? null : new WDChaineU(image);
    }

    public void setStyleLibelleRepos(int couleur, WDObjet police, int p2, int p3) {
        this.couleur = couleur;
        this.police = (WDPolice) police;
    }

    public void setCadreRepos(WDObjet c) { cadre = (WDCadre) c; }

    public void setImageFond(String image, int p1, int p2, int p3, int p4) {
        // An empty name keeps the current frame; otherwise this frame replaces one given by
        // setCadreRepos, so whichever of the two calls comes last wins.
        if (!image.isEmpty()) cadre = (WDCadre) fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(image, null, null, -1, 0, 0);
    }

    // Pressed and hovered states, predefined actions, on/off buttons: not used by this program.
    public void setBoutonOnOff(boolean p0) { }
    public void setCadreEnfonce(WDObjet p0) { }
    public void setCadreSurvol(WDObjet p0) { }
    public void setImageEtat(int p0) { }
    public void setImageFond9Images(int[] p0, int p1, int p2, int p3, int p4) { }
    public void setImageFond9Images() { }
    public void setImageFondEtat(int p0) { }
    public void setLibelleHAlign(int p0) { }
    public void setLibelleVAlign(int p0) { }
    public void setMenuContextuel(Object p0) { }
    public void setStyleLibelleEnfonce(int p0, WDObjet p1, int p2, int p3) { }
    public void setStyleLibelleSurvol(int p0, WDObjet p1, int p2, int p3) { }
    public void setTypeActionPredefinie(int p0) { }
    public void setTypeBouton(int p0) { }

    @Override
    public WDObjet getValeur() { return new WDChaineU(libelle); }

    @Override
    protected View creerVue(Context ctx) {
        Button b = new Button(ctx);
        b.setAllCaps(false);
        // Padding and both minimum sizes (the TextView one and the View one) are cleared so the
        // button keeps the exact size it is placed at rather than the theme's.
        b.setPadding(0, 0, 0, 0);
        b.setMinWidth(0);
        b.setMinHeight(0);
        b.setMinimumWidth(0);
        b.setMinimumHeight(0);
        return b;
    }

    @Override
    protected void majVue() {
        super.majVue();
        ((Button) vue).setText(libelle);
        android.graphics.drawable.Drawable d = image != null ? WDChampImage.getDrawable(vue.getContext(), image) : null;
        // Set after super.majVue, so a loaded image is the last background applied; when
        // getDrawable returns null the background stays as that call left it.
        if (d != null) vue.setBackground(d);
    }
}
