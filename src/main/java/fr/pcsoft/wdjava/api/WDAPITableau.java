package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPITableau {
    public static void tableauAjoute(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet tableauCherche(fr.pcsoft.wdjava.core.WDObjet p0, int p1, fr.pcsoft.wdjava.core.WDObjet[] p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet tableauOccurrence(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static void tableauSupprimeTout(fr.pcsoft.wdjava.core.WDObjet p0) { }
}
