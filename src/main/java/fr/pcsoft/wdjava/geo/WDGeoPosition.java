/*
 * Holds latitude, longitude, altitude and fix time as plain fields, with a flag that tells whether
 * a position was ever set. The flag is raised by the full constructor and by setting latitude or
 * longitude, never by altitude or time alone. Assignment and copying carry all five fields,
 * including the flag, so an unset position stays unset when copied.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position (degrees, metres, time of the fix); valid once a coordinate is set. */
public class WDGeoPosition extends WDObjet {
    /**
     * Degrees for latitude and longitude, metres for altitude.
     */
    private double m_dLatitude, m_dLongitude, m_dAltitude;
    private long m_lDateHeure;
    /**
     * False for a default position, even though its coordinates read as 0, 0.
     */
    private boolean m_bValide;

    public WDGeoPosition() { }

    /** A position from a fix (e.g. an android.location.Location). */
    public WDGeoPosition(double latitude, double longitude, double altitude, long dateHeureMillis) {
        m_dLatitude = latitude;
        m_dLongitude = longitude;
        m_dAltitude = altitude;
        // A fix time is given here in milliseconds.
        m_lDateHeure = dateHeureMillis;
        m_bValide = true;
    }

    public WDObjet getLatitude() { return new WDReel(m_dLatitude); }

    public WDObjet getLongitude() { return new WDReel(m_dLongitude); }

    public WDObjet getAltitude() { return new WDReel(m_dAltitude); }

    /** Time of the fix, in milliseconds since 1970 (toMillis). */
    public WDObjet getDateTime() { return new WDReel(m_lDateHeure); }

    public boolean isValid() { return m_bValide; }

    public void setLatitude(double latitude) { m_dLatitude = latitude; m_bValide = true; }

    public void setLongitude(double longitude) { m_dLongitude = longitude; m_bValide = true; }

    /**
     * Altitude alone does not make the position valid.
     */
    public void setAltitude(double altitude) { m_dAltitude = altitude; }

    /** Time of the fix, in milliseconds since 1970, as text. */
    public void setDateTime(String millis) { m_lDateHeure = (long) nombreDe(millis); }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        // Only latitude, longitude and validity are handled here; every other property goes to the
        // base class.
        switch (propriete) {
            case PROP_LATITUDE: return getLatitude();
            case PROP_LONGITUDE: return getLongitude();
            case PROP_POSITIONVALIDE: return new WDBooleen(m_bValide);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, Object valeur) {
        switch (propriete) {
            case PROP_LATITUDE: setLatitude(versWD(valeur).getDouble()); break;
            case PROP_LONGITUDE: setLongitude(versWD(valeur).getDouble()); break;
            default: super.setProp(propriete, valeur);
        }
    }

    @Override
    public void setValeur(Object valeur) {
        // checkType accepts a position, or a variant holding one, since WDVariant forwards the
        // check to its value.
        WDGeoPosition p = versWD(valeur).checkType(WDGeoPosition.class);
        m_dLatitude = p.m_dLatitude;
        m_dLongitude = p.m_dLongitude;
        m_dAltitude = p.m_dAltitude;
        m_lDateHeure = p.m_lDateHeure;
        m_bValide = p.m_bValide;
    }

    @Override
    public WDObjet copieValeur() {
        // The constructor always marks the copy valid, so the flag is restored from this object on
        // the next line.
        WDGeoPosition p = new WDGeoPosition(m_dLatitude, m_dLongitude, m_dAltitude, m_lDateHeure);
        p.m_bValide = m_bValide;
        return p;
    }
}
