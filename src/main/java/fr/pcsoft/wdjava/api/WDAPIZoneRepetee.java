package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIZoneRepetee {
    public static void zoneRepeteeAjouteLigne(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0, fr.pcsoft.wdjava.core.WDObjet[] p1) { }
    public static void zoneRepeteeSelectMoins(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0) { }
    public static void zoneRepeteeSelectPlus(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0, int[] p1) { }
    public static void zoneRepeteeSupprimeTout(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee p0) { }
}
