package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPIListe {
    public static void listeAjoute(Object p0, String p1) { }
    public static fr.pcsoft.wdjava.core.WDObjet listeCherche(fr.pcsoft.wdjava.ui.champs.combo.WDCombo p0, String p1) { return null; }
    public static void listeInsere(fr.pcsoft.wdjava.core.WDObjet p0, String p1, fr.pcsoft.wdjava.core.types.WDEntier4 p2) { }
    public static void listeSupprimeTout(Object p0) { }
}
