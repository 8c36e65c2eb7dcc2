package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIZoneMultiligne {
    public static fr.pcsoft.wdjava.core.WDObjet zmlAjouteLigne(fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne p0) { return null; }
    public static void zmlSupprimeTout(fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne p0) { }
}
