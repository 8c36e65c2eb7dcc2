package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A multiline zone: a column of rows, each a fresh LigneZMLDynamique with its own controls, so
 * get(row).get("NAME") is that row's control. Its value is the selected row (1-based, 0 for
 * none); a tap on a row selects it and runs selectionLigne. Its height is the sum of its rows'.
 */
public class WDZoneMultiligne extends WDChamp {
    private final List<LigneZMLDynamique> lignes = new ArrayList<>();
    private int selection, couleurSeparateur = -1;
    private WDCadre styleSelection;

    public WDZoneMultiligne() { }

    /** A new row of the zone's dynamic template (overridden by the generated zone). */
    protected LigneZMLDynamique creerLigneDynamique() { return new LigneZMLDynamique(); }

    /** Adds a row at the end; returns its number. */
    public int ajouterLigne() {
        LigneZMLDynamique l = creerLigneDynamique();
        l.initialiserObjet();
        l.setTailleInitiale(largeurInitiale, l.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
        l.redimensionner(largeur, l.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
        lignes.add(l);
        if (vue != null) ajouterVueLigne((ViewGroup) vue, l);
        majHauteur();
        return lignes.size();
    }

    /** Its rows take its new width. */
    @Override
    public void redimensionner(int l, int h) {
        super.redimensionner(l, h);
        for (LigneZMLDynamique ligne : lignes) ligne.redimensionner(l, ligne.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
    }

    public void supprimerTout() {
        lignes.clear();
        selection = 0;
        if (vue != null) ((ViewGroup) vue).removeAllViews();
        majHauteur();
    }

    @Override
    public WDObjet get(int n) {
        if (n < 1 || n > lignes.size()) throw WDException.erreur("Ligne " + n + " inexistante dans " + nom);
        return lignes.get(n - 1);
    }

    // ---- value

    @Override
    public WDObjet getValeur() { return new WDEntier4(selection); }

    @Override
    public void setValeur(Object v) {
        int n = versWD(v).getInt();
        selection = n >= 1 && n <= lignes.size() ? n : 0;
        majSelection();
    }

    @Override
    public void setValeurInitiale(String s) { selection = 0; }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(lignes.size());
        return super.getProp(p);
    }

    public void setCouleurSeparateur(int c) { couleurSeparateur = c; }

    public void setIndiceModeleLigneDynamique(int p0) { }

    /** The frame of the selected row. */
    public void setStyleSelection(WDObjet cadre) { styleSelection = (WDCadre) cadre; }

    // ---- view: the rows one below the other

    @Override
    protected View creerVue(Context ctx) {
        LinearLayout l = new LinearLayout(ctx);
        l.setOrientation(LinearLayout.VERTICAL);
        if (couleurSeparateur != -1) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(couleurAndroid(couleurSeparateur));
            d.setSize(0, 1);
            l.setDividerDrawable(d);
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return l;
    }

    @Override
    protected void creerVuesFils(ViewGroup vg) { for (LigneZMLDynamique l : lignes) ajouterVueLigne(vg, l); }

    private void ajouterVueLigne(ViewGroup vg, LigneZMLDynamique l) {
        View v = l.creerVueChamp(vg.getContext());
        v.setOnClickListener(x -> {
            setValeur(lignes.indexOf(l) + 1);
            if (ecouteSelection) executer(this::selectionLigne);
        });
        vg.addView(v);
        majSelection();
    }

    private void majSelection() {
        for (int i = 0; i < lignes.size(); i++) {
            View v = lignes.get(i).getVue();
            if (v == null) continue;
            if (i + 1 != selection) v.setBackground(null);
            else if (styleSelection != null) styleSelection.appliquer(v, -1);
        }
    }

    private void majHauteur() {
        int h = 0;
        for (LigneZMLDynamique l : lignes) h += l.getProp(EWDPropriete.PROP_HAUTEUR).getInt();
        setProp(EWDPropriete.PROP_HAUTEUR, h);
    }

    /** A row of a multiline zone: the controls of its template, found by name. */
    public static class LigneZMLDynamique extends WDChamp {
        public LigneZMLDynamique() { }

        public void ajouterChamp(Object champ) { ajouter(((WDChamp) champ).getNom(), champ); }

        public void setHauteurInitiale(int h) { hauteur = h; }
    }
}
