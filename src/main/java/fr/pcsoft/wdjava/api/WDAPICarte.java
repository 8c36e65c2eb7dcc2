/*
 * Adds a marker to a map control. An argument that is not the control itself is read as a path
 * string, looked up and type-checked as a map before use.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarte;

/** Map controls (given as the control or its path). */
public class WDAPICarte {
    public static void carteAjouteMarqueur(WDObjet carte, WDObjet marqueur) {
        WDChampCarte c = carte instanceof WDChampCarte ? (WDChampCarte) carte : WDIndirection.get(carte.getString(), 4).checkType(WDChampCarte.class);
        c.ajouterMarqueur(marqueur);
    }
}
