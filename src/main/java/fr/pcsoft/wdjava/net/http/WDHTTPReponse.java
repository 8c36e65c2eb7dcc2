package fr.pcsoft.wdjava.net.http;

/** An HTTP answer variable; the app declares one and does not use it. */
public class WDHTTPReponse {
    public WDHTTPReponse() { }
}
