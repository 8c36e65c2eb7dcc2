package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIDivers {
    public static void clavierVisible(boolean p0) { }
    public static void sablier(int p0) { }
}
