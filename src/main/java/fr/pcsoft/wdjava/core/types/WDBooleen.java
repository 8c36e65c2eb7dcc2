package fr.pcsoft.wdjava.core.types;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDBooleen extends fr.pcsoft.wdjava.core.WDObjet {
    public WDBooleen(boolean p0) { }
    public WDBooleen() { }
}
