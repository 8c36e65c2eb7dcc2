package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIFichier {
    public static fr.pcsoft.wdjava.core.WDObjet fCree(String p0) { return null; }
    public static void fEcritLigne(int p0, String p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet fExtraitChemin(String p0, int p1) { return null; }
    public static void fFerme(int p0) { }
    public static fr.pcsoft.wdjava.core.WDObjet fFichierExiste(String p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fLitLigne(int p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fOuvre(String p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fRepEnCours() { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fRepertoireExiste(String p0) { return null; }
    public static void fSauveBuffer(String p0, fr.pcsoft.wdjava.core.WDObjet p1) { }
    public static void fSupprime(String p0) { }
}
