package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPINum {
    public static fr.pcsoft.wdjava.core.WDObjet min(fr.pcsoft.wdjava.core.WDObjet[] p0) { return null; }
}
