/*
 * Each function first resolves its argument to an internal-window control through champ(), then
 * delegates to that control and wraps the result in a WD integer or boolean. The control's own
 * list is moved through by steps of -1 or +1.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/** Internal-window controls, given as the control or its path. */
public class WDAPIFenetreInterne {
    public static void changeFenetreSource(WDObjet champ, WDChaineU fi) { champ(champ).changerSource(fi.getString()); }

    public static WDObjet fiListeAjoute(WDObjet champ, WDObjet fi) { return new WDEntier4(champ(champ).listeAjoute(fi.getString())); }

    public static WDObjet fiListeOccurrence(WDObjet champ) { return new WDEntier4(champ(champ).listeOccurrence()); }

    public static WDObjet fiListePosition(WDObjet champ) { return new WDEntier4(champ(champ).listePosition()); }

    public static WDObjet fiListePrecedent(WDObjet champ) { return new WDBooleen(champ(champ).listeDeplace(-1)); }

    public static WDObjet fiListeSuivant(WDObjet champ) { return new WDBooleen(champ(champ).listeDeplace(1)); }

    public static void fiListeSupprime(WDObjet champ, int n) { champ(champ).listeSupprime(n); }

    private static WDChampFenetreInterne champ(WDObjet o) {
        // An argument that is not the control itself is read as a path and resolved as a control
        // (type 4); an unknown name throws there.
        if (!(o instanceof WDChampFenetreInterne)) o = WDIndirection.get(o.getString(), 4);
        // A path that names some other kind of element is rejected with its text in the message.
        if (!(o instanceof WDChampFenetreInterne)) throw WDException.erreur(o.getString() + " n'est pas un champ fenêtre interne");
        return (WDChampFenetreInterne) o;
    }
}
