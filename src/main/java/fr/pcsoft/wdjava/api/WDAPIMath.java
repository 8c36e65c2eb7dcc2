package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Numeric functions. */
public class WDAPIMath {
    public static WDObjet abs(WDObjet valeur) { return WDObjet.nombre(Math.abs(valeur.getDouble())); }

    /** The integer part: the greatest integer not above the value. */
    public static WDObjet partieEntiere(WDObjet valeur) { return WDObjet.nombre(Math.floor(valeur.getDouble())); }
}
