package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIVM {
    public static fr.pcsoft.wdjava.core.WDObjet enModeTest() { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet erreurInfo(int p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet erreurInfo() { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet executeThreadPrincipal(fr.pcsoft.wdjava.core.types.WDChaineU p0, fr.pcsoft.wdjava.core.WDObjet[] p1) { return null; }
    public static void executeTraitement(Object p0, int p1) { }
    public static void multitache(fr.pcsoft.wdjava.core.types.WDEntier4 p0) { }
    public static fr.pcsoft.wdjava.core.WDObjet nation() { return null; }
    public static void nation(int p0) { }
}
