package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPITable {
    public static void tableAjouteLigne(fr.pcsoft.wdjava.ui.champs.table.WDTable p0, Object[] p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet tableCherche(fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple p0, String p1, int p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet tableOccurrence(fr.pcsoft.wdjava.ui.champs.table.WDTable p0) { return null; }
    public static void tableSupprimeTout(fr.pcsoft.wdjava.ui.champs.table.WDTable p0) { }
}
