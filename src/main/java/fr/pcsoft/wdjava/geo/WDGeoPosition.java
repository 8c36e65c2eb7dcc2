package fr.pcsoft.wdjava.geo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDGeoPosition extends fr.pcsoft.wdjava.core.WDObjet {
    public WDGeoPosition() { }
    public fr.pcsoft.wdjava.core.WDObjet getAltitude() { return null; }
    public fr.pcsoft.wdjava.core.WDObjet getDateTime() { return null; }
    public fr.pcsoft.wdjava.core.WDObjet getLatitude() { return null; }
    public fr.pcsoft.wdjava.core.WDObjet getLongitude() { return null; }
    public boolean isValid() { return false; }
    public void setCoordinate(double p0) { }
    public void setDateTime(String p0) { }
}
