package fr.pcsoft.wdjava.api;

/** The network activity indicator: the busy indicator of the window in front (see WDAPIDivers). */
public class WDAPISablierReseau {
    public static void sablierReseau(boolean actif) { WDAPIDivers.setSablierReseau(actif); }
}
