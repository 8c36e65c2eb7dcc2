package fr.pcsoft.wdjava.core.types;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDEntier4 extends fr.pcsoft.wdjava.core.WDObjet {
    public WDEntier4(int p0) { }
    public WDEntier4(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public WDEntier4(String p0) { }
    public WDEntier4() { }
}
