package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIMath {
    public static fr.pcsoft.wdjava.core.WDObjet abs(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet partieEntiere(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
}
