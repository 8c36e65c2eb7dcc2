package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * A break band of a repeated zone (header or footer): its controls are templates copied for each
 * group of rows, drawn once per group (see WDZoneRepetee.declarerLiaisonRupture).
 */
public class WDRuptureZR extends WDChamp {
    public WDRuptureZR() { }

    public void ajouterChamp(String nom, WDLibelle champ) { ajouter(nom, champ); }

    public void setHauteur(int h) { hauteur = h; }

    public void setToujoursVisible(boolean p0) { }

    public void setZoneRepetee(WDZoneRepetee zone) { }
}
