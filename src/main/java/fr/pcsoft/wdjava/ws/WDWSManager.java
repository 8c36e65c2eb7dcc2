package fr.pcsoft.wdjava.ws;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDWSManager {
    public static fr.pcsoft.wdjava.ws.WDWSClient getClientWS(String p0, String p1) { return null; }
}
