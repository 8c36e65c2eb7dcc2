package fr.pcsoft.wdjava.ui.champs.table.colonne;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDColonneTexteSimple extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDColonneTexteSimple() { }
    public void setAjustable(boolean p0) { }
    public void setAvecRecherche(boolean p0) { }
    public void setDeplacable(boolean p0) { }
    public void setDessinBandeauSelection(boolean p0) { }
    public void setEffacementAutomatique(boolean p0) { }
    public void setFinSaisieAutomatique(boolean p0) { }
    public void setLargeurInitiale(int p0) { }
    public void setLargeurMin(int p0) { }
    public void setMasqueAffichage(fr.pcsoft.wdjava.core.types.WDChaineU p0) { }
    public void setMiseABlancSiZero(boolean p0) { }
    public void setMotDePasse(boolean p0) { }
    public void setTaille(int p0) { }
    public void setTauxAncrageLargeur(int p0) { }
    public void setTriable(boolean p0) { }
    public void setVerifieOrthographe(boolean p0) { }
}
