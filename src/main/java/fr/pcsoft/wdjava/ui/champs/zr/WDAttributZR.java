package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An attribute of a repeated zone: a property of one of its controls, kept per row. Read as a
 * value, it is that property in the zone's selected row.
 */
public class WDAttributZR extends WDChamp {
    WDZoneRepetee zone;
    WDChamp champ;
    EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

    public WDAttributZR() { }

    /** The attribute's value in the zone's selected row. */
    public WDObjet get(WDZoneRepetee zr) { return zr.lire(this, zr.getLigneCourante()); }

    public void setChampAssocie(Object champ) { this.champ = (WDChamp) champ; }

    public void setProprieteAssocie(EWDPropriete propriete) { this.propriete = propriete; }

    @Override
    public WDObjet getValeur() { return get(zone); }

    @Override
    public void setValeur(Object v) { zone.ecrire(this, zone.getLigneCourante(), v); }

    /** An image attribute passed as an image (a map marker's) gives the row's image. */
    @Override
    public WDObjet getImage() { return getValeur(); }
}
