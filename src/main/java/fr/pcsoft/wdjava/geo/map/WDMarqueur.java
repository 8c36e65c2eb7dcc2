package fr.pcsoft.wdjava.geo.map;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDMarqueur {
    public WDMarqueur() { }
}
