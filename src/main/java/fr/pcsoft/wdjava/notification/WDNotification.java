/*
 * Holds a received push message's title and content as strings that are never null. It exposes
 * them as the Titre and Contenu properties and gives the content as its string value.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A notification (a received push message): its title and content. */
public class WDNotification extends WDObjet {
    private String titre = "", contenu = "";

    public WDNotification() { }

    public WDNotification(String titre, String contenu) {
        // A null from a missing intent extra becomes an empty string, so getProp and getString
        // never wrap or return null.
        this.titre = titre == null ? "" : titre;
        this.contenu = contenu == null ? "" : contenu;
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_CONTENU) return new WDChaineU(contenu);
        if (p == EWDPropriete.PROP_TITRE) return new WDChaineU(titre);
        return super.getProp(p);
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        // The assigned value goes through versWD and is stored as its string form; other
        // properties fall through to WDObjet.
        if (p == EWDPropriete.PROP_CONTENU) contenu = versWD(v).getString();
        else if (p == EWDPropriete.PROP_TITRE) titre = versWD(v).getString();
        else super.setProp(p, v);
    }

    @Override
    public String getString() { return contenu; }
}
