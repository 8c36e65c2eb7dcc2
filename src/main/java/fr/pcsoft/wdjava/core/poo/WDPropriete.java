package fr.pcsoft.wdjava.core.poo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDPropriete {

}
