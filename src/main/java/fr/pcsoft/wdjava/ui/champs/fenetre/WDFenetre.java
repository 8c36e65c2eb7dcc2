package fr.pcsoft.wdjava.ui.champs.fenetre;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDFenetre extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDFenetre() { }
    public void erreurPassageParametreFenetre(int p0, int p1) { }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public String getNomGabarit() { return null; }
    public fr.pcsoft.wdjava.core.WDObjet getWDFenetreThis() { return null; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return false; }
    public boolean isThemeDark() { return false; }
    public void setAnimationFenetre(int p0) { }
    public void setCouleur(int p0) { }
    public void setCouleurBarreSysteme(int p0) { }
    public void setGFI(boolean p0) { }
    public void setImageFond(String p0, int p1, int p2, int p3) { }
}
