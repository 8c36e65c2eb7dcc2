package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIMediaPlayer {
    public static void multimediaFerme(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public static fr.pcsoft.wdjava.core.WDObjet multimediaJoue(fr.pcsoft.wdjava.core.WDObjet p0, String p1) { return null; }
}
