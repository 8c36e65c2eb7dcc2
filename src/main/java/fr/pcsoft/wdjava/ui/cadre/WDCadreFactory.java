package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** Frames of the generated code: (type, border colour, second colour, background, radii, thickness, ?). */
public class WDCadreFactory {
    public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleur2, int couleurFond, int rx, int ry, int epaisseur, int p7) {
        return new WDCadre(type, couleurBord, couleurFond, null, null, rx, epaisseur);
    }

    public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleur2, WDObjet degrade, int rx, int ry, int epaisseur, int p7) {
        return new WDCadre(type, couleurBord, -1, (IWDDegrade) degrade, null, rx, epaisseur);
    }

    /** A nine-part image frame: the image named by the design path, stretched over the control. */
    public static WDObjet creerCadre_GEN(String image, int[] modes, int[] marges, int couleurFond, int p4, int p5) {
        return new WDCadre(0, -1, couleurFond, null, image, 0, 0);
    }
}
