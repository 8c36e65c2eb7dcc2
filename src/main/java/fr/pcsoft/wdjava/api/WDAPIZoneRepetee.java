package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Repeated zone functions. */
public class WDAPIZoneRepetee {
    /** Adds a row whose attributes take the values in their registration order. */
    public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) { zone.ajouterLigne(valeurs); }

    /** Clears the whole selection. */
    public static void zoneRepeteeSelectMoins(WDZoneRepetee zone) { zone.deselectionner(); }

    /** Adds rows to the selection. */
    public static void zoneRepeteeSelectPlus(WDZoneRepetee zone, int[] lignes) { for (int l : lignes) zone.selectionner(l); }

    public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone) { zone.supprimerTout(); }
}
