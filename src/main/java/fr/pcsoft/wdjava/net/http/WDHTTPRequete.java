package fr.pcsoft.wdjava.net.http;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDHTTPRequete {
    public WDHTTPRequete() { }
}
