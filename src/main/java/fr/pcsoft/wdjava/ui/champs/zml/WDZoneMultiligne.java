package fr.pcsoft.wdjava.ui.champs.zml;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDZoneMultiligne extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDZoneMultiligne() { }
    protected fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique() { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(Object p0) { return null; }
    public void setCouleurSeparateur(int p0) { }
    public void setIndiceModeleLigneDynamique(int p0) { }
    public void setStyleSelection(fr.pcsoft.wdjava.core.WDObjet p0) { }

    public static class LigneZMLDynamique {
        public LigneZMLDynamique() { }
        public void ajouterChamp(Object p0) { }
        public void initialiserObjet() { }
        public void initialiserSousObjets() { }
        public void setHauteurInitiale(int p0) { }
        public void setModeSelection(int p0) { }
        public void setVisibleInitial(boolean p0) { }
        public void terminerInitialisation() { }
    }
}
