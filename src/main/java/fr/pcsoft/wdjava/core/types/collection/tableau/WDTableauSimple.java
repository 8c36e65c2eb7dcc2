package fr.pcsoft.wdjava.core.types.collection.tableau;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDTableauSimple extends fr.pcsoft.wdjava.core.WDObjet {
    public WDTableauSimple(int p0, int[] p1, int p2, int p3) { }
}
