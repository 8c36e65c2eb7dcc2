package fr.pcsoft.wdjava.ui.champs.onglet;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDOnglet extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDOnglet() { }
    public void ajouterVolet(fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet p0) { }
    public fr.pcsoft.wdjava.core.WDObjet getWDOngletThis() { return null; }
    public void setImage(String p0, boolean p1) { }
    public void setParamTabs(int p0, int p1, int p2) { }
    public void setScrollAuDoigt(boolean p0) { }
    public void setStyleVoletActif(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3, int p4, int p5) { }
    public void setStyleVoletInactif(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3, int p4, int p5) { }
    public void setValeurInitiale(int p0) { }
}
