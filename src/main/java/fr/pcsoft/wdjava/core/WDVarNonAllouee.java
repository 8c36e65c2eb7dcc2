package fr.pcsoft.wdjava.core;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDVarNonAllouee extends fr.pcsoft.wdjava.core.WDObjet {
    public static fr.pcsoft.wdjava.core.WDVarNonAllouee ref;
}
