package fr.pcsoft.wdjava.ui.champs.zr;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDRuptureZR extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDRuptureZR() { }
    public void ajouterChamp(String p0, fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle p1) { }
    public void setHauteur(int p0) { }
    public void setToujoursVisible(boolean p0) { }
    public void setZoneRepetee(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0) { }
}
