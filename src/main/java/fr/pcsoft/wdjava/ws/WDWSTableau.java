/*
 * Keeps the records of a web-service answer in the order they were added and gives them out
 * 1-based through get, with PROP_OCCURRENCE as their count; any other index or property goes to
 * WDObjet.
 */
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The records of a web-service answer, 1-based; PROP_OCCURRENCE is their count. */
public class WDWSTableau extends WDObjet {
    private final List<WDObjet> m_tabElements = new ArrayList<>();

    void ajouter(WDObjet element) {
        m_tabElements.add(element);
    }

    @Override
    public WDObjet get(int nIndice) {
        // Index 1 is the first added record: 0, negatives and anything past the count go to
        // WDObjet's own get.
        return nIndice >= 1 && nIndice <= m_tabElements.size() ? m_tabElements.get(nIndice - 1) : super.get(nIndice);
    }

    @Override
    public WDObjet get(WDObjet indice) {
        return get(indice.getInt());
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_tabElements.size()) : super.getProp(propriete);
    }
}
