package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/** A super-control: a group of controls placed in window coordinates inside its own area. */
public class WDSuperChamp extends WDChamp {
    public WDSuperChamp() { }

    public void ajouter(String nom, WDZoneMultiligne champ) { super.ajouter(nom, champ); }

    public void setTailleUtile(int p0, int p1) { }

    @Override
    protected int[] getOrigineFils() { return new int[]{x, y}; }
}
