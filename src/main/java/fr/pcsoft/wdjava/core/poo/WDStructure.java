package fr.pcsoft.wdjava.core.poo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDStructure {
    public WDStructure() { }
    protected boolean getMembreByIndex(int p0, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p1) { return false; }
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p0) { return null; }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p0) { return null; }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p0) { return null; }
}
