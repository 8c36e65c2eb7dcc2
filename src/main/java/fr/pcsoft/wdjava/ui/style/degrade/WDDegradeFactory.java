package fr.pcsoft.wdjava.ui.style.degrade;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDDegradeFactory {
    public static fr.pcsoft.wdjava.core.WDObjet creerDegrade_GEN(int[] p0, int p1, Object p2) { return null; }
}
