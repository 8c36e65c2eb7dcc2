package fr.pcsoft.wdjava.core.types;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDChaineU extends fr.pcsoft.wdjava.core.WDObjet {
    public WDChaineU(String p0) { }
    public WDChaineU() { }
}
