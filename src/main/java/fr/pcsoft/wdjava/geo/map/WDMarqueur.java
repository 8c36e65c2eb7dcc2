/*
 * Keeps its own position and four texts. The position is copied on the way in and on the way out,
 * so editing a read position never moves the marker. Texts are converted to strings when assigned,
 * and a copy of the marker is independent of the original.
 */
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** A map marker: position, name, description, image, procedure run on a click. Texts are read
 * when set (an attribute of a looper gives its current row's value). */
public class WDMarqueur extends WDObjet {
    /**
     * Owned by the marker; never handed out directly.
     */
    private WDGeoPosition m_position = new WDGeoPosition();
    private String m_strNom = "", m_strDescription = "", m_strImage = "", m_strActionClic = "";

    public WDMarqueur() { }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        switch (propriete) {
            // A copy, so changes to the returned object do not reach the marker.
            case PROP_POSITION: return m_position.copieValeur();
            case PROP_NOM: return new WDChaineU(m_strNom);
            case PROP_DESCRIPTION: return new WDChaineU(m_strDescription);
            case PROP_IMAGE: return new WDChaineU(m_strImage);
            case PROP_ACTIONCLIC: return new WDChaineU(m_strActionClic);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, Object valeur) {
        WDObjet v = versWD(valeur);
        switch (propriete) {
            // Copies the fields into the marker's own position rather than keeping the given
            // object.
            case PROP_POSITION: m_position.setValeur(v); break;
            // The text is taken at assignment time; later changes to the source value do not
            // follow.
            case PROP_NOM: m_strNom = v.getString(); break;
            case PROP_DESCRIPTION: m_strDescription = v.getString(); break;
            case PROP_IMAGE: m_strImage = v.getString(); break;
            case PROP_ACTIONCLIC: m_strActionClic = v.getString(); break;
            default: super.setProp(propriete, valeur);
        }
    }

    @Override
    public WDObjet copieValeur() {
        WDMarqueur m = new WDMarqueur();
        // A new position, so the two markers do not share one; the strings are immutable and can
        // be shared.
        m.m_position = (WDGeoPosition) m_position.copieValeur();
        m.m_strNom = m_strNom;
        m.m_strDescription = m_strDescription;
        m.m_strImage = m_strImage;
        m.m_strActionClic = m_strActionClic;
        return m;
    }
}
