package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIDialogue {
    public static void erreur(String p0, String... p1) { }
    public static void info(String p0, String... p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet ouiNon(fr.pcsoft.wdjava.core.types.WDEntier4 p0, String[] p1) { return null; }
}
