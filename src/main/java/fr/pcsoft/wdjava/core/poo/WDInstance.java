package fr.pcsoft.wdjava.core.poo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDInstance extends fr.pcsoft.wdjava.core.WDObjet {
    public WDInstance(Object p0) { }
}
