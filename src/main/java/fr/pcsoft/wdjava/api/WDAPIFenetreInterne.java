package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIFenetreInterne {
    public static void changeFenetreSource(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet fiListeAjoute(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.WDObjet p1) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fiListeOccurrence(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fiListePosition(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fiListePrecedent(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet fiListeSuivant(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static void fiListeSupprime(fr.pcsoft.wdjava.core.WDObjet p0, int p1) { }
}
