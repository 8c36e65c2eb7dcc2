package fr.pcsoft.wdjava.ui.champs.zr;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAttributZR extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDAttributZR() { }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0) { return null; }
    public void setChampAssocie(Object p0) { }
    public void setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete p0) { }
}
