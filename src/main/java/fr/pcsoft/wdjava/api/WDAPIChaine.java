package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIChaine {
    public static fr.pcsoft.wdjava.core.WDObjet completeRep(String p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet droite(fr.pcsoft.wdjava.core.WDObjet p0, int p1) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet extraitChaine(fr.pcsoft.wdjava.core.WDObjet p0, int p1, fr.pcsoft.wdjava.core.types.WDChaineU p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet gauche(fr.pcsoft.wdjava.core.WDObjet p0, int p1) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet milieu(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet remplace(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1, fr.pcsoft.wdjava.core.types.WDChaineU p2) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet sansEspace(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet taille(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public static fr.pcsoft.wdjava.core.WDObjet val(fr.pcsoft.wdjava.core.WDObjet p0, fr.pcsoft.wdjava.core.types.WDChaineU p1) { return null; }
}
