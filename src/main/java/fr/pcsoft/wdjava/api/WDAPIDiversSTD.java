package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIDiversSTD {
    public static fr.pcsoft.wdjava.core.WDObjet bufferVersHexa(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static void lanceAppliAssociee(String p0) { }
}
