package fr.pcsoft.wdjava.net.http;

/** An HTTP request variable; the app declares one and does not use it. */
public class WDHTTPRequete {
    public WDHTTPRequete() { }
}
