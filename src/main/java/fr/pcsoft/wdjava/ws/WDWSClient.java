package fr.pcsoft.wdjava.ws;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDWSClient {
    public fr.pcsoft.wdjava.core.WDObjet invoquerMethode(String p0, fr.pcsoft.wdjava.core.WDObjet... p1) { return null; }
}
