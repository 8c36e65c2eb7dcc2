package fr.pcsoft.wdjava.ui.activite;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDActivite {
    public WDActivite() { }
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() { return null; }
}
