package fr.pcsoft.wdjava.core.types;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDChaineMultilangue {
    public static String getString(String p0, String p1) { return null; }
}
