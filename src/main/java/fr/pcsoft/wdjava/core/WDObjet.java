package fr.pcsoft.wdjava.core;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDObjet {
    public static fr.pcsoft.wdjava.core.WDObjet ErreurDetectee;
    public <T> T checkType(java.lang.Class<T> p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet p0, int p1) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(int p0, int p1) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(int p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(String p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public boolean getBoolean() { return false; }
    public Object getDonneeBinaire() { return null; }
    public int getInt() { return 0; }
    public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0) { return null; }
    public String getString() { return null; }
    public boolean isMemoBinaire() { return false; }
    public void opDec() { }
    public boolean opDiff(String p0) { return false; }
    public boolean opDiff(int p0) { return false; }
    public boolean opDiff(fr.pcsoft.wdjava.core.WDObjet p0) { return false; }
    public fr.pcsoft.wdjava.core.WDObjet opDiv(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opDiv(int p0) { return null; }
    public boolean opEgal(boolean p0) { return false; }
    public boolean opEgal(String p0) { return false; }
    public boolean opEgal(int p0) { return false; }
    public boolean opEgal(Object p0) { return false; }
    public void opInc() { }
    public boolean opInf(int p0) { return false; }
    public boolean opInfEgal(fr.pcsoft.wdjava.core.WDObjet p0) { return false; }
    public boolean opInfEgal(int p0) { return false; }
    public fr.pcsoft.wdjava.core.WDObjet opMoins(int p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opMoins(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opMult(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opMult(int p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(String p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet opPlus(int p0) { return null; }
    public boolean opSup(int p0) { return false; }
    public boolean opSup(fr.pcsoft.wdjava.core.WDObjet p0) { return false; }
    public boolean opSupEgal(fr.pcsoft.wdjava.core.WDObjet p0) { return false; }
    public boolean opSupEgal(int p0) { return false; }
    public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, Object p1) { }
    public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, int p1) { }
    public void setValeur(int p0) { }
    public void setValeur(String p0) { }
    public void setValeur(boolean p0) { }
    public void setValeur(Object p0) { }
    public long toMillis() { return 0; }
}
