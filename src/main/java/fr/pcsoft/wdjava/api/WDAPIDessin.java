package fr.pcsoft.wdjava.api;

public class WDAPIDessin {
    // ---- rvb

    /** A colour from its red, green and blue parts (0-255): red + green*256 + blue*65536. */
    public static fr.pcsoft.wdjava.core.WDObjet rvb(int rouge, int vert, int bleu) {
        return new fr.pcsoft.wdjava.core.types.WDEntier4((rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16);
    }

    // ---- gLien

    /** Marks the start of a list row's link value: "label" + gLien(v) is shown as "label" and
     * stored as v (see WDCombo). */
    public static final char DEBUT_LIEN = '\u0001';

    /** The link value of a list row, appended to the row's displayed text. */
    public static fr.pcsoft.wdjava.core.WDObjet gLien(String valeur) {
        return new fr.pcsoft.wdjava.core.types.WDChaineU(DEBUT_LIEN + (valeur == null ? "" : valeur));
    }
}
