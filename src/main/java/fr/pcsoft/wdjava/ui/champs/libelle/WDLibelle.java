package fr.pcsoft.wdjava.ui.champs.libelle;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDLibelle extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDLibelle() { }
    public void setStyleLibelle(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3, int p4, int p5) { }
}
