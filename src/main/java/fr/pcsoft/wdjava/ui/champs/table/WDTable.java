/*
 * Holds the table's data in lignes, one Cellule array per row indexed like colonnes, apart from
 * any view. construire rebuilds the header and every row view from that data, while ajouterLigne
 * and supprimerTout keep corps in step once it exists. setValeur clamps the selected row and
 * majSelection repaints the row backgrounds. Columns reach their cells through getCellule by their
 * index in colonnes, and their title, width or visibility changes call majColonnes to rebuild the
 * layout. Each shown cell keeps its TextView, so a change to its value or colours repaints it at
 * once.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.police.WDPolice;
import java.util.ArrayList;
import java.util.List;

/**
 * A table: rows of text cells, one per column. Its value is the selected row (1-based, 0 for
 * none); a tap on a row selects it and runs selectionLigne. Each cell keeps its own text and
 * background colours. The view is a header of the visible columns' titles above the rows.
 */
public class WDTable extends WDChamp {
    /**
     * Columns in order of addition; a column's place here is the index of its cell in every row
     * array.
     */
    private final List<WDColonneTexteSimple> colonnes = new ArrayList<>();
    private final List<Cellule[]> lignes = new ArrayList<>();
    /**
     * selection 0 means no row; the heights are in control units and go through px.
     */
    private int selection, hauteurLigne = 18, hauteurEntete = 20;
    /**
     * A -1 background means unset: alternate rows fall back to fondLigne while fondLigneAlt is -1.
     */
    private int couleurTexte = 0, fondLigne = -1, couleurTexteAlt = 0, fondLigneAlt = -1, couleurEntete = 0;
    private WDPolice policeCellule, policeEntete;
    private LinearLayout entete, corps;

    /** Background of the selected row. */
    private static final int FOND_SELECTION = 15655363;

    public WDTable() { }

    public void ajouterColonne(String nom, WDColonneTexteSimple colonne) {
        ajouter(nom, colonne);
        colonnes.add(colonne);
    }

    // ---- rows and cells

    public void ajouterLigne(Object[] valeurs) {
        Cellule[] l = new Cellule[colonnes.size()];
        // Each cell keeps its 1-based row number for the alternate text colour; missing values
        // become empty strings and extra ones are dropped: with 3 columns and {"a"}, the row holds
        // "a", "", "".
        for (int i = 0; i < l.length; i++) l[i] = new Cellule(lignes.size() + 1, i < valeurs.length ? versWD(valeurs[i]).getString() : "");
        lignes.add(l);
        // With a view, only the new row is appended; nothing is rebuilt.
        if (corps != null) corps.addView(vueLigne(lignes.size()));
    }

    public void supprimerTout() {
        lignes.clear();
        // No row remains, so the selection goes back to none.
        selection = 0;
        if (corps != null) corps.removeAllViews();
    }

    public int getOccurrence() { return lignes.size(); }

    /** The cell of a column in a row (1-based); an invalid row is an error. */
    public WDObjet getCellule(int ligne, WDColonneTexteSimple colonne) {
        if (ligne < 1 || ligne > lignes.size()) throw WDException.erreur("Ligne " + ligne + " inexistante dans " + nom);
        // Row numbers are 1-based and the list is 0-based: row 1 is lignes.get(0).
        return lignes.get(ligne - 1)[colonnes.indexOf(colonne)];
    }

    /** Row of the first cell of the column matching the value (0 equal, 1 starts with, 2 contains), or -1. */
    public int chercher(WDColonneTexteSimple colonne, String valeur, int mode) {
        int c = colonnes.indexOf(colonne);
        for (int i = 0; i < lignes.size(); i++) {
            String s = lignes.get(i)[c].texte;
            // Case-sensitive matching: with "ab", mode 1 matches "abc", mode 2 matches "xaby", and
            // any other mode needs "ab" exactly; the result is a 1-based row.
            if (mode == 1 ? s.startsWith(valeur) : mode == 2 ? s.contains(valeur) : s.equals(valeur)) return i + 1;
        }
        return -1;
    }

    /** A column's visibility, title or width changed: the header and rows are laid out again. */
    public void majColonnes() { if (vue != null) construire(); }

    // ---- value

    @Override
    public WDObjet getValeur() { return new WDEntier4(selection); }

    @Override
    public void setValeur(Object v) {
        int n = versWD(v).getInt();
        // Out-of-range values clear the selection: with 4 rows, 5 gives 0.
        selection = n >= 1 && n <= lignes.size() ? n : 0;
        // Row backgrounds are repainted even when the selection did not change.
        majSelection();
    }

    @Override
    public void setValeurInitiale(String s) { selection = 0; }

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
        if (p == EWDPropriete.PROP_HAUTEURLIGNE) {
            // Unlike setTailleCellule, any value is taken, and the view is rebuilt at once.
            hauteurLigne = versWD(v).getInt();
            majColonnes();
        } else super.setProp(p, v);
    }

    // ---- style

    /** Row colours: text and background, then those of the alternate rows. */
    public void setCouleursLigne(int texte, int fond, int texteAlt, int fondAlt) {
        // Existing row views are not repainted here; the colours apply when rows are next built.
        couleurTexte = texte;
        fondLigne = fond;
        couleurTexteAlt = texteAlt;
        fondLigneAlt = fondAlt;
    }

    /** Row height first. */
    public void setTailleCellule(int hauteur, int p1, int p2, int p3, int p4, int p5) { if (hauteur > 0) hauteurLigne = hauteur; }

    public void setPoliceColonne(WDObjet police) { policeCellule = (WDPolice) police; }

    /** Column titles: height, frame, font, text colour. */
    public void setStyleEnteteColonne(int hauteur, int p1, WDObjet cadre, WDObjet police, int couleur, boolean p5, String p6) {
        // A height of 0 or less keeps the previous header height.
        if (hauteur > 0) hauteurEntete = hauteur;
        policeEntete = (WDPolice) police;
        couleurEntete = couleur;
    }

    public void setMargeInterneEnteteColonne(int p0, int p1, int p2, int p3) { }
    public void setNbMaxLignes(int p0) { }
    public void setNumColonneAncree(int p0) { }
    public void setScrollRapideTable(boolean p0, Object p1) { }
    public void setStyleSelectionMode9Images(int p0, String p1, int[] p2, int[] p3, int p4, WDObjet p5) { }
    public void setSwipe(int p0) { }

    // ---- view

    @Override
    protected View creerVue(Context ctx) {
        LinearLayout l = new LinearLayout(ctx);
        l.setOrientation(LinearLayout.VERTICAL);
        entete = new LinearLayout(ctx);
        corps = new LinearLayout(ctx);
        corps.setOrientation(LinearLayout.VERTICAL);
        ScrollView sv = new ScrollView(ctx);
        sv.addView(corps);
        l.addView(entete);
        // Rows scroll under the fixed header; weight 1 gives the scroll view the rest of the
        // height.
        l.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return l;
    }

    @Override
    protected void creerVuesFils(ViewGroup vg) { }

    @Override
    protected void majVue() {
        super.majVue();
        // Builds only while both containers are empty, so later majVue calls keep the rows already
        // built.
        if (entete.getChildCount() == 0 && corps.getChildCount() == 0) construire();
    }

    private void construire() {
        // Clearing first lets construire run again without doubling the header.
        entete.removeAllViews();
        entete.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(hauteurEntete)));
        for (WDColonneTexteSimple c : colonnes) {
            // Hidden columns get no header cell; vueLigne skips them the same way, which keeps
            // titles above their cells.
            if (!c.isVisible()) continue;
            TextView t = new TextView(entete.getContext());
            t.setText(c.getProp(EWDPropriete.PROP_TITRE).getString());
            t.setGravity(Gravity.CENTER);
            t.setTextColor(couleurAndroid(couleurEntete));
            if (policeEntete != null) policeEntete.appliquer(t);
            // A header cell is as wide as its column, so titles line up with the cells below.
            entete.addView(t, new LinearLayout.LayoutParams(px(c.getProp(EWDPropriete.PROP_LARGEUR).getInt()), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        corps.removeAllViews();
        for (int i = 1; i <= lignes.size(); i++) corps.addView(vueLigne(i));
    }

    private View vueLigne(int n) {
        LinearLayout l = new LinearLayout(corps.getContext());
        l.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(hauteurLigne)));
        Cellule[] cellules = lignes.get(n - 1);
        for (int i = 0; i < colonnes.size(); i++) {
            WDColonneTexteSimple c = colonnes.get(i);
            // Cleared first so that a hidden column's cell holds no stale TextView and only
            // updates its text.
            cellules[i].vue = null;
            if (!c.isVisible()) continue;
            TextView t = new TextView(l.getContext());
            t.setGravity(c.getGravite());
            t.setSingleLine(true);
            if (policeCellule != null) policeCellule.appliquer(t);
            l.addView(t, new LinearLayout.LayoutParams(px(c.getProp(EWDPropriete.PROP_LARGEUR).getInt()), ViewGroup.LayoutParams.MATCH_PARENT));
            cellules[i].vue = t;
            // The cell paints its text and colours into the new TextView.
            cellules[i].majVue();
        }
        l.setOnClickListener(v -> {
            // The row number is read when tapped, from the view's place in corps, which holds the
            // rows in order.
            setValeur(corps.indexOfChild(v) + 1);
            // setValeur changes the selection in any case; selectionLigne runs only while
            // ecouteSelection is true.
            if (ecouteSelection) executer(this::selectionLigne);
        });
        majFond(l, n);
        return l;
    }

    private void majFond(View l, int n) {
        // Selection wins over alternation: with selection 3, row 3 gets FOND_SELECTION, row 4 gets
        // fondLigneAlt (or fondLigne if it is -1), row 5 gets fondLigne.
        int fond = n == selection ? FOND_SELECTION : n % 2 == 0 && fondLigneAlt != -1 ? fondLigneAlt : fondLigne;
        l.setBackgroundColor(couleurAndroid(fond));
    }

    private void majSelection() {
        if (corps == null) return;
        // Child i of corps is row i + 1.
        for (int i = 0; i < corps.getChildCount(); i++) majFond(corps.getChildAt(i), i + 1);
    }

    /** A table cell: its text and its own colours (-1: the row's). */
    private class Cellule extends WDObjet {
        /**
         * Fixed at creation; it picks the normal or alternate text colour in majVue.
         */
        final int ligne;
        String texte;
        /**
         * -1 for either colour means the cell uses the row's.
         */
        int couleur = -1, couleurFond = -1;
        TextView vue;

        Cellule(int ligne, String texte) {
            this.ligne = ligne;
            this.texte = texte;
        }

        @Override
        public String getString() { return texte; }

        /**
         * The copy is a new string, so it does not follow later changes to the cell.
         */
        @Override
        public WDObjet copieValeur() { return new WDChaineU(texte); }

        @Override
        public void setValeur(Object v) {
            texte = versWD(v).getString();
            if (vue != null) majVue();
        }

        @Override
        public WDObjet getProp(EWDPropriete p) {
            switch (p) {
                // Without its own colour the cell reports couleurTexte.
                case PROP_COULEUR: return new WDEntier4(couleur != -1 ? couleur : couleurTexte);
                // Gives -1 while the cell has no background of its own.
                case PROP_COULEURFOND: return new WDEntier4(couleurFond);
                case PROP_VALEUR: return new WDChaineU(texte);
                default: return super.getProp(p);
            }
        }

        @Override
        public void setProp(EWDPropriete p, Object v) {
            switch (p) {
                case PROP_COULEUR: couleur = versWD(v).getInt(); break;
                case PROP_COULEURFOND: couleurFond = versWD(v).getInt(); break;
                case PROP_VALEUR: texte = versWD(v).getString(); break;
                // Other properties go to WDObjet and do not repaint the cell.
                default: super.setProp(p, v); return;
            }
            if (vue != null) majVue();
        }

        void majVue() {
            vue.setText(texte);
            // Example: a cell without its own colour uses couleurTexteAlt in row 2 and
            // couleurTexte in row 3.
            int c = couleur != -1 ? couleur : ligne % 2 == 0 ? couleurTexteAlt : couleurTexte;
            vue.setTextColor(couleurAndroid(c));
            // A negative background removes the cell's own, so the row's colour shows through.
            if (couleurFond >= 0) vue.setBackgroundColor(couleurAndroid(couleurFond));
            else vue.setBackground(null);
        }
    }
}
