package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/** String functions. Positions are 1-based. */
public class WDAPIChaine {
    /** End of a list (EOT): what extraitChaine returns past the last piece, fLitLigne at the end. */
    public static final String EOT = "\u0004";

    /** The folder with a final separator (added only when missing). */
    public static WDObjet completeRep(String rep) {
        if (rep == null || rep.isEmpty() || rep.endsWith("/") || rep.endsWith("\\")) return new WDChaineU(rep);
        return new WDChaineU(rep + "/");
    }

    public static WDObjet gauche(WDObjet chaine, int n) {
        String s = chaine.getString();
        return new WDChaineU(s.substring(0, borne(n, s.length())));
    }

    public static WDObjet droite(WDObjet chaine, int n) {
        String s = chaine.getString();
        return new WDChaineU(s.substring(s.length() - borne(n, s.length())));
    }

    /** The n characters from position debut (1-based). */
    public static WDObjet milieu(WDObjet chaine, int debut, int n) {
        String s = chaine.getString();
        int d = borne(debut - 1, s.length());
        return new WDChaineU(s.substring(d, d + borne(n, s.length() - d)));
    }

    private static int borne(int n, int max) { return Math.max(0, Math.min(n, max)); }

    /** Piece number rang (1-based) of the string cut at each separator; EOT past the last one. */
    public static WDObjet extraitChaine(WDObjet chaine, int rang, WDChaineU separateur) {
        String s = chaine.getString(), sep = separateur.getString();
        if (rang < 1) return new WDChaineU(EOT);
        if (sep.isEmpty()) return new WDChaineU(rang == 1 ? s : EOT);
        int debut = 0;
        for (int i = 1; i < rang; i++) {
            int p = s.indexOf(sep, debut);
            if (p < 0) return new WDChaineU(EOT);
            debut = p + sep.length();
        }
        int fin = s.indexOf(sep, debut);
        return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
    }

    /** Every occurrence of ancien replaced by nouveau (case sensitive). */
    public static WDObjet remplace(WDObjet chaine, WDChaineU ancien, WDChaineU nouveau) {
        String s = chaine.getString(), a = ancien.getString();
        return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouveau.getString()));
    }

    /** The string without its leading and trailing spaces, tabs and line breaks. */
    public static WDObjet sansEspace(WDObjet chaine) {
        String s = chaine.getString();
        int d = 0, f = s.length();
        while (d < f && " \t\r\n".indexOf(s.charAt(d)) >= 0) d++;
        while (f > d && " \t\r\n".indexOf(s.charAt(f - 1)) >= 0) f--;
        return new WDChaineU(s.substring(d, f));
    }

    /** Length in characters, or in bytes for a buffer. */
    public static WDObjet taille(WDObjet valeur) {
        return new WDEntier4(valeur.isMemoBinaire() ? valeur.getBytes().length : valeur.getString().length());
    }

    /** The number a string starts with; base "x" reads hexadecimal digits. */
    public static WDObjet val(WDObjet chaine, WDChaineU base) {
        String s = chaine.getString().trim();
        if (!base.getString().equalsIgnoreCase("x")) return WDObjet.nombre(WDObjet.nombreDe(s));
        long n = 0;
        for (int i = 0; i < s.length() && Character.digit(s.charAt(i), 16) >= 0; i++) n = n * 16 + Character.digit(s.charAt(i), 16);
        return n <= Integer.MAX_VALUE ? new WDEntier4((int) n) : new WDReel(n);
    }
}
