package fr.pcsoft.wdjava.ui.champs.superchamp;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDSuperChamp extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDSuperChamp() { }
    public void ajouter(String p0, fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne p1) { }
    public void setTailleUtile(int p0, int p1) { }
}
