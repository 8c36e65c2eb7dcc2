package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIGPS {
    public static fr.pcsoft.wdjava.core.WDObjet gpsEtat() { return null; }
    public static void gpsInitParametre(int p0, int p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet gpsRecuperePosition(fr.pcsoft.wdjava.core.types.WDEntier4 p0) { return null; }
}
