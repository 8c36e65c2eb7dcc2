/*
 * Runs a tab control whose panes are its child controls: ajouterVolet registers each pane both in
 * volets and as a child, creerVuesFils builds one tab TextView per pane in the bar and puts each
 * pane's view in the frame below, and majVue restyles the tabs and shows only the current pane.
 * The field courant is shared with the panes, which ask isCourant to decide whether they are
 * shown. Tabs in barre and panes in volets share their order, since one loop fills both.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;
import java.util.ArrayList;
import java.util.List;

/**
 * A tab control: a row of tabs above the panes, only the current pane shown. Its value is the
 * current pane (1-based); a tap on a tab shows its pane and runs selectionLigne (the change of
 * pane).
 */
public class WDOnglet extends WDChamp {
    /**
     * The order of addition gives the pane numbers: the first pane added is pane 1.
     */
    private final List<WDVoletOnglet> volets = new ArrayList<>();
    /**
     * courant is 1-based; hauteurOnglets is in control units and goes through px when it sizes the
     * bar.
     */
    private int courant = 1, hauteurOnglets = 28;
    /**
     * Text and background colour pairs: indexes 0-1 for the current tab, 2-3 for the others; a
     * negative text colour keeps the TextView's default.
     */
    private final int[] couleurs = {0, -1, 0, -1};
    private final WDPolice[] polices = new WDPolice[2];
    private LinearLayout barre;

    public WDOnglet() { }

    /** A pane, which takes the growth of the tab control. */
    public void ajouterVolet(WDVoletOnglet volet) {
        volet.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
        volets.add(volet);
        // The child's name comes from the count, so the third pane added is "#volet3".
        ajouter("#volet" + volets.size(), volet);
    }

    public WDObjet getWDOngletThis() { return this; }

    /** Height of the tabs first. */
    public void setParamTabs(int hauteur, int p1, int p2) { if (hauteur > 0) hauteurOnglets = hauteur; }

    /** Style of the current tab: text colour, background colour, font. */
    public void setStyleVoletActif(int couleur, int fond, WDObjet police, int p3, int p4, int p5) { style(0, couleur, fond, police); }

    /** Style of the other tabs. */
    public void setStyleVoletInactif(int couleur, int fond, WDObjet police, int p3, int p4, int p5) { style(1, couleur, fond, police); }

    private void style(int i, int couleur, int fond, WDObjet police) {
        couleurs[2 * i] = couleur;
        couleurs[2 * i + 1] = fond;
        polices[i] = (WDPolice) police;
    }

    /**
     * Not range-checked, unlike setValeur.
     */
    public void setValeurInitiale(int n) { courant = n; }

    public void setImage(String p0, boolean p1) { }
    public void setScrollAuDoigt(boolean p0) { }

    /**
     * A pane that is not in the list gives indexOf -1, so 0 is compared with courant.
     */
    boolean isCourant(WDVoletOnglet volet) { return volets.indexOf(volet) + 1 == courant; }

    /** Where a pane's controls start: their positions are in the window, below the tabs. */
    int[] getOrigineVolet() { return new int[]{x, y + hauteurOnglets}; }

    // ---- value

    @Override
    public WDObjet getValeur() { return new WDEntier4(courant); }

    @Override
    public void setValeur(Object v) {
        int n = versWD(v).getInt();
        // Out-of-range numbers are ignored: with 3 panes, 0 or 4 leaves the current pane
        // unchanged.
        if (n < 1 || n > volets.size()) return;
        courant = n;
        if (vue != null) majVue();
    }

    // ---- view

    @Override
    protected View creerVue(Context ctx) {
        LinearLayout l = new LinearLayout(ctx);
        l.setOrientation(LinearLayout.VERTICAL);
        barre = new LinearLayout(ctx);
        l.addView(barre);
        // Child 1 is the frame that creerVuesFils fetches to hold the panes; weight 1 gives it all
        // the height below the bar.
        l.addView(new FrameLayout(ctx), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return l;
    }

    @Override
    protected void creerVuesFils(ViewGroup vg) {
        barre.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(hauteurOnglets)));
        ViewGroup panneau = (ViewGroup) vg.getChildAt(1);
        for (WDVoletOnglet v : volets) {
            TextView t = new TextView(vg.getContext());
            t.setText(v.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE).getString());
            t.setGravity(Gravity.CENTER);
            // The tab's 1-based number is the bar's count before this tab is added, so it matches
            // the pane's place in volets.
            int n = barre.getChildCount() + 1;
            t.setOnClickListener(x -> {
                // Tapping the current tab does nothing, so selectionLigne runs only on a real
                // change.
                if (n == courant) return;
                setValeur(n);
                executer(this::selectionLigne);
            });
            barre.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            // A pane's height leaves out the tab bar: 300 high with 28 of tabs gives 272.
            v.setTailleInitiale(largeur, hauteur - hauteurOnglets);
            ajouterVue(panneau, v);
        }
    }

    @Override
    protected void majVue() {
        super.majVue();
        for (int i = 0; i < volets.size(); i++) {
            // s picks the style: 0 for the current tab, 1 for the others; s 1 reads couleurs[2],
            // couleurs[3] and polices[1].
            int s = i + 1 == courant ? 0 : 1;
            TextView t = (TextView) barre.getChildAt(i);
            // No tab exists yet when majVue runs before creerVuesFils.
            if (t == null) continue;
            if (couleurs[2 * s] >= 0) t.setTextColor(couleurAndroid(couleurs[2 * s]));
            t.setBackgroundColor(couleurAndroid(couleurs[2 * s + 1]));
            if (polices[s] != null) polices[s].appliquer(t);
            View vv = volets.get(i).getVue();
            // Pane visibility follows isAffiche, which a WDVoletOnglet reports false unless it is
            // the current pane.
            if (vv != null) vv.setVisibility(volets.get(i).isAffiche() ? View.VISIBLE : View.GONE);
        }
    }
}
