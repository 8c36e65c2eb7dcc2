package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Array functions (arrays are 1-based). */
public class WDAPITableau {
    private static WDTableauSimple tableau(WDObjet t) { return t.checkType(WDTableauSimple.class); }

    /** Appends a copy of the value at the end of the array. */
    public static void tableauAjoute(WDObjet tableau, WDObjet valeur) { tableau(tableau).ajoute(valeur); }

    public static void tableauSupprimeTout(WDObjet tableau) { tableau(tableau).supprimeTout(); }

    public static WDObjet tableauOccurrence(WDObjet tableau) { return tableau.getProp(EWDPropriete.PROP_OCCURRENCE); }

    /**
     * Linear search; the index of the first match, or -1. On an array of structures the criteria
     * are {member name, value}; on an array of simple values {value, first index searched}.
     */
    public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] criteres) {
        WDTableauSimple t = tableau(tableau);
        int n = t.getOccurrence();
        if (n > 0 && t.get(1) instanceof WDStructure) {
            String membre = criteres[0].getString();
            for (int i = 1; i <= n; i++) {
                if (WDObjet.comparer(t.get(i).get(membre), criteres[1]) == 0) return new WDEntier4(i);
            }
        } else {
            for (int i = criteres.length > 1 ? Math.max(1, criteres[1].getInt()) : 1; i <= n; i++) {
                if (WDObjet.comparer(t.get(i), criteres[0]) == 0) return new WDEntier4(i);
            }
        }
        return new WDEntier4(-1);
    }
}
