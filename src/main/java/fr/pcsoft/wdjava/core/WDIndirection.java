package fr.pcsoft.wdjava.core;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDIndirection {
    public static fr.pcsoft.wdjava.core.WDObjet get(String p0, int p1) { return null; }
}
