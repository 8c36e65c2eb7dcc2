package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIDessin {
    public static fr.pcsoft.wdjava.core.WDObjet gLien(String p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet rvb(int p0, int p1, int p2) { return null; }
}
