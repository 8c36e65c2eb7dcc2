package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIFenetre {
    public static void ferme() { }
    public static void ferme(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre p0) { }
    public static void ouvreFille(com.solmelia.live.wdgen.GWDFFEN_Notification p0, fr.pcsoft.wdjava.core.WDObjet[] p1) { }
    public static void titreSuivant(String p0) { }
}
