package fr.pcsoft.wdjava.ui.champs.zr;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDZoneRepetee extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDZoneRepetee() { }
    public void ajouterAttributZR(fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR p0) { }
    public void ajouterChamp(String p0, Object p1) { }
    public void creerAttributAuto() { }
    public void declarerLiaisonRupture(fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR p0, fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR p1, String p2) { }
    public void setCadreCelluleSelection(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setCouleurCellule(int p0, int p1, int p2, int p3) { }
    public void setDeplacementParDnd(int p0) { }
    public void setParamAffichage(int p0, int p1, int p2, int p3) { }
    public void setRecyclageChamp(boolean p0) { }
    public void setScrollRapide(boolean p0, Object p1) { }
    public void setSwipe(int p0, String p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6) { }
}
