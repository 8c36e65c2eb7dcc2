package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A repeated zone. Its controls are templates: each row gets its own copy of them (a new
 * instance of the same generated class, initialised like the template), and an attribute binds a
 * property of one control (its value, visibility, width...) to a column of the rows. So
 * get(row).get("NAME") is that row's control, and an attribute read while a row is selected gives
 * that row's value. Breaks group consecutive rows whose break attribute is equal under one header.
 * Its value is the selected row (1-based, 0 for none); a tap on a row selects it and runs
 * selectionLigne, a tap on a row's button selects the row then runs the button's click.
 */
public class WDZoneRepetee extends WDChamp {
    private final Map<WDChamp, String> modeles = new LinkedHashMap<>();
    private final List<WDAttributZR> attributs = new ArrayList<>();
    private final List<Ligne> lignes = new ArrayList<>();
    private final TreeSet<Integer> selection = new TreeSet<>();
    private final WDRuptureZR[] ruptures = new WDRuptureZR[2];
    private WDAttributZR attributRupture;
    private String nomAttributRupture;
    private int largeurLigne, hauteurLigne = 40, fondImpair = -1, fondPair = -1, fondSelection = 15655363;
    private LinearLayout conteneur;

    public WDZoneRepetee() { }

    // ---- structure (generated initialisation)

    public void ajouterChamp(String nom, Object champ) { modeles.put((WDChamp) champ, nom); }

    public void ajouterAttributZR(WDAttributZR attribut) {
        attribut.zone = this;
        attributs.add(attribut);
    }

    /** An attribute for the value of each control that no attribute binds yet, after the others. */
    public void creerAttributAuto() {
        for (Map.Entry<WDChamp, String> e : modeles.entrySet()) {
            boolean lie = false;
            for (WDAttributZR a : attributs) lie |= a.champ == e.getKey() && a.propriete == EWDPropriete.PROP_VALEUR;
            if (lie) continue;
            WDAttributZR a = new WDAttributZR();
            a.setNom(e.getValue());
            a.setChampAssocie(e.getKey());
            ajouterAttributZR(a);
        }
    }

    /** Header and footer breaks, drawn where the named attribute changes from one row to the next. */
    public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String attribut) {
        ruptures[0] = haut;
        ruptures[1] = bas;
        nomAttributRupture = attribut;
    }

    /** Row area of the template: width and height of a row. */
    public void setParamAffichage(int p0, int p1, int largeur, int hauteur) {
        largeurLigne = largeur;
        if (hauteur > 0) hauteurLigne = hauteur;
    }

    /** Row backgrounds: odd rows, even rows, (text), selected row. */
    public void setCouleurCellule(int impair, int pair, int p2, int selectionne) {
        fondImpair = impair;
        fondPair = pair;
        fondSelection = selectionne;
    }

    public void setCadreCelluleSelection(WDObjet p0) { }
    public void setDeplacementParDnd(int p0) { }
    public void setRecyclageChamp(boolean p0) { }
    public void setScrollRapide(boolean p0, Object p1) { }
    public void setSwipe(int p0, String p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6) { }

    // ---- rows

    /** Adds a row whose attributes take the values in their registration order. */
    public void ajouterLigne(WDObjet[] valeurs) {
        Ligne l = new Ligne();
        int l0 = largeurLigne > 0 ? largeurLigne : largeurInitiale;
        l.setTailleInitiale(l0, hauteurLigne);
        for (Map.Entry<WDChamp, String> e : modeles.entrySet()) l.ajouter(e.getValue(), l.copier(e.getKey()));
        for (int i = 0; i < 2; i++) {
            if (ruptures[i] == null) continue;
            Ligne b = l.bandes[i] = new Ligne();
            int h = ruptures[i].getProp(EWDPropriete.PROP_HAUTEUR).getInt();
            for (WDChamp c : ruptures[i].getChamps()) {
                b.ajouter(c.getNom(), l.copier(c));
                h = Math.max(h, c.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
            }
            b.setTailleInitiale(l0, h);
        }
        l.elargir(largeur - largeurInitiale);
        for (int i = 0; i < valeurs.length && i < attributs.size(); i++) ecrire(attributs.get(i), l, valeurs[i]);
        lignes.add(l);
        if (conteneur == null || getAttributRupture() != null) construire();
        else {
            conteneur.addView(vueLigne(l));
            majSelection();
        }
    }

    /** Its rows follow its growth in width. */
    @Override
    public void redimensionner(int l, int h) {
        int dl = l - largeur;
        super.redimensionner(l, h);
        for (Ligne ligne : lignes) ligne.elargir(dl);
    }

    public void supprimerTout() {
        lignes.clear();
        selection.clear();
        construire();
    }

    @Override
    public WDObjet get(int n) {
        if (n < 1 || n > lignes.size()) throw WDException.erreur("Ligne " + n + " inexistante dans " + nom);
        return lignes.get(n - 1);
    }

    /** The row whose values the attributes give: the selected one (0 for none). */
    public int getLigneCourante() { return selection.isEmpty() ? 0 : selection.first(); }

    WDObjet lire(WDAttributZR a, int n) {
        WDChamp c = n >= 1 && n <= lignes.size() ? lignes.get(n - 1).copies.get(a.champ) : null;
        return (c != null ? c : a.champ).getProp(a.propriete);
    }

    void ecrire(WDAttributZR a, int n, Object v) {
        if (n < 1 || n > lignes.size()) throw WDException.erreur("Aucune ligne sélectionnée dans " + nom);
        ecrire(a, lignes.get(n - 1), v);
        if (a == getAttributRupture()) construire();
    }

    private static void ecrire(WDAttributZR a, Ligne l, Object v) { l.copies.get(a.champ).setProp(a.propriete, v); }

    private WDAttributZR getAttributRupture() {
        if (attributRupture == null && nomAttributRupture != null)
            for (WDAttributZR a : attributs) if (cle(a.getNom()).equals(cle(nomAttributRupture))) attributRupture = a;
        return attributRupture;
    }

    // ---- selection

    public void selectionner(int n) {
        if (n >= 1 && n <= lignes.size()) selection.add(n);
        majSelection();
    }

    public void deselectionner() {
        selection.clear();
        majSelection();
    }

    @Override
    public WDObjet getValeur() { return new WDEntier4(getLigneCourante()); }

    @Override
    public void setValeur(Object v) {
        selection.clear();
        selectionner(versWD(v).getInt());
    }

    @Override
    public void setValeurInitiale(String s) { selection.clear(); }

    /** A tap on a row: it becomes the selection, then the selection event runs. */
    private void choisir(Ligne l) {
        setValeur(lignes.indexOf(l) + 1);
        if (ecouteSelection) executer(this::selectionLigne);
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_OCCURRENCE: return new WDEntier4(lignes.size());
            case PROP_HAUTEURLIGNE: return new WDEntier4(hauteurLigne);
            default: return super.getProp(p);
        }
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        if (p != EWDPropriete.PROP_HAUTEURLIGNE) {
            super.setProp(p, v);
            return;
        }
        hauteurLigne = versWD(v).getInt();
        for (Ligne l : lignes) l.setProp(EWDPropriete.PROP_HAUTEUR, hauteurLigne);
    }

    // ---- view: the rows one below the other, with their break headers, in a scroll view

    @Override
    protected View creerVue(Context ctx) {
        ScrollView sv = new ScrollView(ctx);
        conteneur = new LinearLayout(ctx);
        conteneur.setOrientation(LinearLayout.VERTICAL);
        sv.addView(conteneur);
        return sv;
    }

    @Override
    protected void creerVuesFils(ViewGroup vg) { construire(); }

    private void construire() {
        if (conteneur == null) return;
        conteneur.removeAllViews();
        WDAttributZR r = getAttributRupture();
        for (int i = 0; i < lignes.size(); i++) {
            Ligne l = lignes.get(i);
            String cle = r == null ? null : lire(r, i + 1).getString();
            if (r != null && (i == 0 || !cle.equals(lire(r, i).getString()))) ajouterBande(l, 0);
            conteneur.addView(vueLigne(l));
            if (r != null && (i == lignes.size() - 1 || !cle.equals(lire(r, i + 2).getString()))) ajouterBande(l, 1);
        }
        majSelection();
    }

    private void ajouterBande(Ligne l, int i) {
        if (l.bandes[i] == null || !ruptures[i].getProp(EWDPropriete.PROP_VISIBLE).getBoolean()) return;
        conteneur.addView(l.bandes[i].getVue() != null ? l.bandes[i].getVue() : l.bandes[i].creerVueChamp(conteneur.getContext()));
    }

    private View vueLigne(Ligne l) {
        if (l.getVue() != null) return l.getVue();
        View v = l.creerVueChamp(conteneur.getContext());
        v.setOnClickListener(x -> choisir(l));
        for (WDChamp c : l.getChamps()) {
            View cv = c.getVue();
            if (cv != null && cv.hasOnClickListeners()) cv.setOnClickListener(x -> {
                choisir(l);
                c.declencherClic();
            });
        }
        return v;
    }

    private void majSelection() {
        for (int i = 0; i < lignes.size(); i++) {
            View v = lignes.get(i).getVue();
            if (v == null) continue;
            int fond = selection.contains(i + 1) ? fondSelection : i % 2 == 0 ? fondImpair : fondPair;
            v.setBackgroundColor(couleurAndroid(fond));
        }
    }

    /** A row (or a break band of a row): its copies of the template controls. */
    private static final class Ligne extends WDChamp {
        final Map<WDChamp, WDChamp> copies = new IdentityHashMap<>();
        final Ligne[] bandes = new Ligne[2];

        /** The row and its break bands grow by dl in width. */
        void elargir(int dl) {
            redimensionner(largeur + dl, hauteur);
            for (Ligne b : bandes) if (b != null) b.redimensionner(b.largeur + dl, b.hauteur);
        }

        /** A new instance of the template's class, initialised as the generated code does. */
        WDChamp copier(WDChamp modele) {
            try {
                Class<?> k = modele.getClass();
                Constructor<?> ctor = k.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                Object[] args = new Object[ctor.getParameterCount()];
                if (args.length == 1 && k.getEnclosingClass() != null) {
                    for (Field f : k.getDeclaredFields()) {
                        if (!f.isSynthetic() || !f.getName().startsWith("this$")) continue;
                        f.setAccessible(true);
                        args[0] = f.get(modele);
                    }
                }
                WDChamp c = (WDChamp) ctor.newInstance(args);
                c.initialiserObjet();
                for (EWDPropriete p : new EWDPropriete[]{EWDPropriete.PROP_LARGEUR, EWDPropriete.PROP_HAUTEUR, EWDPropriete.PROP_VISIBLE})
                    c.setProp(p, modele.getProp(p));
                copies.put(modele, c);
                return c;
            } catch (ReflectiveOperationException e) {
                throw WDException.erreur("Copie impossible du champ " + modele.getNom() + " : " + e);
            }
        }
    }
}
