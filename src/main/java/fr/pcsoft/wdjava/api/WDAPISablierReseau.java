package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPISablierReseau {
    public static void sablierReseau(boolean p0) { }
}
