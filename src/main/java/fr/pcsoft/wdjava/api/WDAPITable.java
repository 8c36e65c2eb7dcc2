package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/** Table functions. */
public class WDAPITable {
    /** Adds a row whose columns take the values in their order. */
    public static void tableAjouteLigne(WDTable table, Object[] valeurs) { table.ajouterLigne(valeurs); }

    /**
     * Row of the first cell of the column equal to the value (mode 0), starting with it (1) or
     * containing it (2); -1 when none.
     */
    public static WDObjet tableCherche(WDColonneTexteSimple colonne, String valeur, int mode) {
        return new WDEntier4(colonne.chercher(valeur, mode));
    }

    public static WDObjet tableOccurrence(WDTable table) { return new WDEntier4(table.getOccurrence()); }

    public static void tableSupprimeTout(WDTable table) { table.supprimerTout(); }
}
