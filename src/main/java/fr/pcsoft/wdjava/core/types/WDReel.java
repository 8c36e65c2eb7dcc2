package fr.pcsoft.wdjava.core.types;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDReel extends fr.pcsoft.wdjava.core.WDObjet {
    public WDReel() { }
}
