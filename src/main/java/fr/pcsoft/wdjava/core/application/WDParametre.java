package fr.pcsoft.wdjava.core.application;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDParametre {
    public static fr.pcsoft.wdjava.core.WDObjet traiterParametre(fr.pcsoft.wdjava.core.WDObjet p0, int p1, boolean p2, int p3) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet traiterParametreClasse(fr.pcsoft.wdjava.core.WDObjet p0, int p1, boolean p2, Class p3, int p4) { return null; }
}
