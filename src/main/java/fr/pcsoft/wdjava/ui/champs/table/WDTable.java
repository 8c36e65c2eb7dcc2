package fr.pcsoft.wdjava.ui.champs.table;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDTable extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDTable() { }
    public void ajouterColonne(String p0, fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple p1) { }
    public void setCouleursLigne(int p0, int p1, int p2, int p3) { }
    public void setMargeInterneEnteteColonne(int p0, int p1, int p2, int p3) { }
    public void setNbMaxLignes(int p0) { }
    public void setNumColonneAncree(int p0) { }
    public void setPoliceColonne(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setScrollRapideTable(boolean p0, Object p1) { }
    public void setStyleEnteteColonne(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, fr.pcsoft.wdjava.core.WDObjet p3, int p4, boolean p5, String p6) { }
    public void setStyleSelectionMode9Images(int p0, String p1, int[] p2, int[] p3, int p4, fr.pcsoft.wdjava.core.WDObjet p5) { }
    public void setSwipe(int p0) { }
    public void setTailleCellule(int p0, int p1, int p2, int p3, int p4, int p5) { }
}
