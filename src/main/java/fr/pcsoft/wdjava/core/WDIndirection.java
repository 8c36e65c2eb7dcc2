package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Windows and controls by name: "FEN.FI_Ecran0.CTRL" goes from an open window through its
 * controls, an internal-window control leading to the internal window it shows and its controls.
 * A first name that is no open window is looked for in the window or internal window whose code
 * runs, then in the windows that hold it, then in the open windows, then among the project's
 * windows. Case is ignored. An unknown name sets ErreurDetectee and throws WDException.
 */
public class WDIndirection {
    /** type: 1 a window, 4 a control or element (both resolve the same way). */
    public static WDObjet get(String chemin, int type) {
        WDObjet o = null;
        for (String nom : chemin.split("\\.")) {
            if (nom.trim().isEmpty()) continue;
            o = o == null ? premier(nom) : o instanceof WDChamp ? ((WDChamp) o).getFils(nom) : null;
            if (o == null) throw WDException.erreur("Élément '" + nom + "' inconnu dans '" + chemin + "'");
        }
        if (o == null) throw WDException.erreur("Nom vide");
        return o;
    }

    private static WDObjet premier(String nom) {
        WDFenetre f = WDFenetre.getFenetreOuverte(nom);
        if (f != null) return f;
        for (WDChamp c = WDChamp.getContexte(); c != null; c = c.getChampHote() == null ? null : c.getChampHote().getConteneur()) {
            if (c.getNom().equalsIgnoreCase(nom.trim())) return c;
            WDObjet o = c.getFils(nom);
            if (o != null) return o;
        }
        java.util.List<WDFenetre> l = WDFenetre.getFenetresOuvertes();
        for (int i = l.size() - 1; i >= 0; i--) {
            WDObjet o = l.get(i).getFils(nom);
            if (o != null) return o;
        }
        return WDProjet.getInstance() == null ? null : WDProjet.getInstance().getFenetre(nom);
    }
}
