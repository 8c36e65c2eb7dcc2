package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIDate {
    public static fr.pcsoft.wdjava.core.WDObjet dateVersJour(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet entierVersHeure(int p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet heureVersChaine(fr.pcsoft.wdjava.core.WDObjet p0, String p1) { return null; }
}
