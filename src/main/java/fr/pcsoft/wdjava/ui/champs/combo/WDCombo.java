package fr.pcsoft.wdjava.ui.champs.combo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDCombo extends fr.pcsoft.wdjava.ui.champs.WDChamp {
    public WDCombo() { }
    public void setContenuInitial(String p0) { }
    public void setRectLibelle(int p0, int p1, int p2, int p3) { }
    public void setRetourneValeurProgrammation(boolean p0) { }
    public void setStyleBouton(fr.pcsoft.wdjava.core.WDObjet p0, int p1) { }
    public void setStyleElement(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2, int p3) { }
    public void setStyleSelection(int p0, int p1, fr.pcsoft.wdjava.core.WDObjet p2) { }
    public void setTriee(boolean p0) { }
}
