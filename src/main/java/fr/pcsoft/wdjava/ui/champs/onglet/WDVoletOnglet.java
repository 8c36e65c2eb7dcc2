package fr.pcsoft.wdjava.ui.champs.onglet;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDVoletOnglet extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDVoletOnglet() { }
    public void ajouterFils(String p0, fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p1) { }
    public void setImage(String p0) { }
    public void setOnglet(fr.pcsoft.wdjava.core.WDObjet p0) { }
}
