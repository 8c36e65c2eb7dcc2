package fr.pcsoft.wdjava.core.erreur;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDException extends RuntimeException {
    public static void reset() { }
}
