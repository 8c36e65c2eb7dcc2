package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.ViewGroup;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

/**
 * The internal-window control: it shows one internal window (its source) and keeps the list of
 * internal windows of the fiListe functions, whose current entry is the one shown. Names in a path
 * go through it to the internal window shown and its controls.
 */
public class WDChampFenetreInterne extends WDChamp {
    private final List<String> liste = new ArrayList<>();
    private int position;
    private String source = "";
    private WDFenetreInterne fi;

    /** The internal window shown when the window opens. */
    public void setFenetreSource(String nom) { source = nom; }

    public WDFenetreInterne getFenetreInterne() { return fi; }

    /** Shows the internal window of that name in place of the current one, and runs its init. */
    public void changerSource(String nom) {
        WDChamp f = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getFenetre(nom);
        if (!(f instanceof WDFenetreInterne)) throw WDException.erreur("Fenêtre interne '" + nom + "' inconnue");
        source = nom;
        if (fi != null) {
            if (vue != null && fi.getVue() != null) ((ViewGroup) vue).removeView(fi.getVue());
            fi.fermee();
        }
        fi = (WDFenetreInterne) f;
        if (vue != null) afficher((ViewGroup) vue);
    }

    private void afficher(ViewGroup vg) {
        vg.addView(fi.ouvrirDans(this, vg.getContext()));
        fi.executer(fi::init);
    }

    @Override
    protected void creerVuesFils(ViewGroup vg) {
        super.creerVuesFils(vg);
        if (fi == null && !source.isEmpty()) changerSource(source);
        else if (fi != null) afficher(vg);
    }

    /** The shown internal window when named, else its controls, else an internal window of the
     *  list (loaded in this control too), else this control's own. */
    @Override
    public WDObjet getFils(String nom) {
        if (fi != null) {
            if (fi.getNom().equalsIgnoreCase(nom.trim())) return fi;
            WDObjet o = fi.getFils(nom);
            if (o != null) return o;
        }
        for (String s : liste) if (s.equalsIgnoreCase(nom.trim())) return WDProjet.getInstance().getFenetre(s);
        return super.getFils(nom);
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_FENETRESOURCE) return new WDChaineU(fi != null ? fi.getNom() : source);
        return super.getProp(p);
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        if (p == EWDPropriete.PROP_FENETRESOURCE) changerSource(versWD(v).getString());
        else super.setProp(p, v);
    }

    // ---- list of the fiListe functions (1-based, position 0 when empty)

    /** Adds at the end; the first entry is shown at once. Returns the new count. */
    public int listeAjoute(String nom) {
        liste.add(nom);
        if (position == 0) {
            position = 1;
            changerSource(nom);
        }
        return liste.size();
    }

    public void listeSupprime(int n) {
        if (n < 1 || n > liste.size()) throw WDException.erreur("Fenêtre interne " + n + " absente de la liste de " + nom);
        liste.remove(n - 1);
        if (n < position || position > liste.size()) position--;
        else if (n == position) changerSource(liste.get(position - 1));
    }

    public int listePosition() { return position; }

    public int listeOccurrence() { return liste.size(); }

    /** Shows the next (d = 1) or previous (d = -1) entry; false when there is none. */
    public boolean listeDeplace(int d) {
        int p = position + d;
        if (p < 1 || p > liste.size()) return false;
        position = p;
        changerSource(liste.get(p - 1));
        return true;
    }
}
