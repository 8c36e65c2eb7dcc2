package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPICarte {
    public static void carteAjouteMarqueur(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1) { }
}
