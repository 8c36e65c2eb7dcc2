package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDFenetreInterne extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDFenetreInterne() { }
    public fr.pcsoft.wdjava.core.WDObjet getWDFenetreInterneThis() { return null; }
}
