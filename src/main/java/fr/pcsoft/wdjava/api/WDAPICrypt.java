package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPICrypt {
    public static fr.pcsoft.wdjava.core.WDObjet crypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet decrypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet decrypte(fr.pcsoft.wdjava.core.WDObjet p0, String p1, int p2, boolean p3) { return null; }
}
