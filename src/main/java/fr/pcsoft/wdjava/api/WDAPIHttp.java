package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIHttp {
    public static fr.pcsoft.wdjava.core.WDObjet HTTPDonneResultat(int p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet HTTPRequete(String p0) { return null; }
}
