package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;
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
    /** For each entry of the list, the view of its internal window when it was left (null before). */
    private final List<View> laissees = new ArrayList<>();
    private int position;
    private String source = "";
    private WDFenetreInterne fi, enOuverture;

    /** The internal window shown when the window opens. */
    public void setFenetreSource(String nom) { source = nom; }

    public WDFenetreInterne getFenetreInterne() { return fi; }

    /** Shows the internal window of that name in place of the current one, opened anew with its inits. */
    public void changerSource(String nom) { montrer(nom, null); }

    /** Shows that internal window: as it was left when it still has that view here, else opened anew. */
    private void montrer(String nom, View laissee) {
        WDChamp f = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getFenetre(nom);
        if (!(f instanceof WDFenetreInterne)) throw WDException.erreur("Fenêtre interne '" + nom + "' inconnue");
        masquer();
        source = nom;
        fi = (WDFenetreInterne) f;
        if (vue == null) return;
        if (laissee == null || fi.getVue() != laissee || fi.getChampHote() != this) afficher((ViewGroup) vue);
        else {
            fi.redimensionner(largeur, hauteur);
            ((ViewGroup) vue).addView(laissee);
        }
    }

    /** Takes away the internal window shown (it is left). */
    private void masquer() {
        if (fi == null) return;
        if (vue != null && fi.getVue() != null) ((ViewGroup) vue).removeView(fi.getVue());
        fi.fermee();
    }

    private void afficher(ViewGroup vg) {
        vg.addView(fi.ouvrirDans(this, vg.getContext()));
        WDFenetreInterne avant = enOuverture;
        enOuverture = fi;
        try {
            fi.executerInit();
        } finally {
            enOuverture = avant;
        }
    }

    /** The internal window shown takes the new size too. */
    @Override
    public void redimensionner(int l, int h) {
        super.redimensionner(l, h);
        if (fi != null && fi.getChampHote() == this) fi.redimensionner(l, h);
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
        else if (p == EWDPropriete.PROP_LARGEUR) redimensionner(versWD(v).getInt(), hauteur);
        else if (p == EWDPropriete.PROP_HAUTEUR) redimensionner(largeur, versWD(v).getInt());
        else super.setProp(p, v);
    }

    // ---- list of the fiListe functions (1-based, position 0 when empty)

    /** Adds at the end; the first entry is shown at once. Returns the new count. */
    public int listeAjoute(String nom) {
        liste.add(nom);
        laissees.add(null);
        if (position == 0) {
            position = 1;
            changerSource(nom);
        }
        return liste.size();
    }

    /** Removes entry n; the entry that becomes current is shown as it was left, none once the list is
     *  empty. An internal window whose inits run (FI_TableauBordCircuit clearing the list on a
     *  tablet) stays shown. */
    public void listeSupprime(int n) {
        if (n < 1 || n > liste.size()) throw WDException.erreur("Fenêtre interne " + n + " absente de la liste de " + nom);
        liste.remove(n - 1);
        laissees.remove(n - 1);
        boolean courante = n == position;
        if (n < position || position > liste.size()) position--;
        if (fi != null && fi == enOuverture) return;
        if (liste.isEmpty()) {
            masquer();
            fi = null;
            source = "";
        } else if (courante) montrer(liste.get(position - 1), laissees.get(position - 1));
    }

    public int listePosition() { return position; }

    public int listeOccurrence() { return liste.size(); }

    /** Shows the next (d = 1) or previous (d = -1) entry as it was left; false when there is none. */
    public boolean listeDeplace(int d) {
        int p = position + d;
        if (p < 1 || p > liste.size()) return false;
        if (fi != null) laissees.set(position - 1, fi.getVue());
        position = p;
        montrer(liste.get(p - 1), laissees.get(p - 1));
        return true;
    }
}
