package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Numeric functions on several values. */
public class WDAPINum {
    /** The smallest of the values (compared as numbers when they are). */
    public static WDObjet min(WDObjet[] valeurs) {
        WDObjet min = valeurs[0];
        for (WDObjet v : valeurs) if (WDObjet.comparer(v, min) < 0) min = v;
        return min.copieValeur();
    }
}
