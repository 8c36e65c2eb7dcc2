package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/** Multiline zone functions. */
public class WDAPIZoneMultiligne {
    /** Adds a row built from the zone's dynamic row template; returns its number. */
    public static WDObjet zmlAjouteLigne(WDZoneMultiligne zone) { return new WDEntier4(zone.ajouterLigne()); }

    public static void zmlSupprimeTout(WDZoneMultiligne zone) { zone.supprimerTout(); }
}
