package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.police.WDPolice;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of every control and window. The state set by the generated code (name, position, size,
 * visibility, plane, caption, colours, image, value) lives in fields, so that it reads back before
 * the Android view exists; creerVueChamp builds the view (creerVue, then the children's views
 * placed at their position and size in this one) and majVue applies the state to it. A window or
 * internal window has an active plane: a control whose plane is neither 0 nor the active one is
 * hidden. Subclasses override creerVue/majVue for their view, and getProp/setProp(p, Object)
 * for their own properties, calling super for the rest.
 */
public class WDChamp extends WDObjet {
    /** Windows/internal windows whose procedures or events run, per thread (unqualified names). */
    private static final ThreadLocal<ArrayDeque<WDChamp>> CONTEXTE = ThreadLocal.withInitial(ArrayDeque::new);

    protected String nom = "";
    protected String libelle = "";
    protected WDObjet valeur = new WDChaineU("");
    protected WDObjet image;
    protected WDChamp fenetre, fenetreInterne, parent;
    protected final Map<String, WDChamp> champs = new LinkedHashMap<>();
    protected final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
    protected int x, y, largeur, hauteur, largeurInitiale, plan, planActif, type;
    private int ancrage, tauxHorizontal, tauxVertical;
    protected boolean visible = true, ecouteClic, ecouteSelection;
    protected int couleur = -1, couleurFond = -1;
    protected WDPolice police;
    protected WDCadre cadre;
    protected View vue;

    // ---- identity and links

    public void setNom(String nom) { this.nom = nom; }

    public String getNom() { return nom; }

    public void setType(int type) { this.type = type; }

    public void setFenetre(WDObjet f) { fenetre = (WDChamp) f; }

    public void setFenetreInterne(WDObjet fi) { fenetreInterne = (WDChamp) fi; }

    /** True for windows and internal windows: they hold controls, planes and procedures. */
    public boolean isFenetre() { return false; }

    /** The window or internal window that holds this control (itself for a window). */
    public WDChamp getConteneur() {
        if (isFenetre()) return this;
        for (WDChamp p = parent; p != null; p = p.parent) if (p.isFenetre()) return p;
        return fenetreInterne != null ? fenetreInterne : fenetre;
    }

    /** The top window: for a control of an internal window, the window of the control showing it. */
    public WDChamp getFenetreMere() {
        WDChamp c = getConteneur();
        while (c != null && c.parent != null) c = c.parent.getConteneur();
        return c;
    }

    /** The control an internal window is shown in (null for anything else). */
    public WDChamp getChampHote() { return isFenetre() ? parent : null; }

    public void ajouter(String nom, Object champ) {
        WDChamp c = (WDChamp) champ;
        if (c.nom.isEmpty()) c.nom = nom;
        c.parent = this;
        champs.put(cle(nom), c);
        if (vue instanceof ViewGroup) ajouterVue((ViewGroup) vue, c);
    }

    /** The control or window global named so, directly here or inside a non-window child (else null). */
    public WDObjet getFils(String nom) { return chercherFils(nom); }

    /** Lookup of getFils: own controls and globals, then inside the children that are not windows. */
    protected WDObjet chercherFils(String nom) {
        String k = cle(nom);
        WDChamp c = champs.get(k);
        if (c != null) return c;
        if (variablesGlobales.containsKey(k)) return variablesGlobales.get(k);
        for (WDChamp f : champs.values()) {
            if (f.isFenetre()) continue;
            WDObjet o = f.chercherFils(nom);
            if (o != null) return o;
        }
        return null;
    }

    public Iterable<WDChamp> getChamps() { return champs.values(); }

    public void ajouterVariableGlobale(String nom, WDObjet v) { variablesGlobales.put(cle(nom), v); }

    public static String cle(String nom) { return nom.trim().toLowerCase(Locale.ROOT); }

    // ---- generated initialisation

    public void initialiserObjet() { }

    public void initialiserSousObjets() { }

    protected void creerChamps() { }

    public void terminerInitialisation() { }

    public void declarerGlobale(WDObjet[] params) { }

    public void init() { }

    /** Runs the init of its controls (theirs first), then its own, as its window opens. */
    public void executerInit() {
        for (WDChamp c : champs.values()) if (!c.isFenetre()) c.executerInit();
        executer(this::init);
    }

    public void activerEcoute() { }

    public void activerEcouteurClic() { ecouteClic = true; if (vue != null) brancherClic(); }

    public void activerEcouteurSelection() { ecouteSelection = true; }

    public void setPositionInitiale(int x, int y) { this.x = x; this.y = y; }

    public void setTailleInitiale(int l, int h) { largeur = largeurInitiale = l; hauteur = h; }

    public void setVisibleInitial(boolean v) { visible = v; }

    public void setPlan(int p) { plan = p; }

    public void setLibelle(String s) { libelle = s; }

    public void setTitre(String s) { libelle = s; }

    public void setValeurInitiale(String s) { valeur = new WDChaineU(s); }

    public void setCouleurFond(int c) { couleurFond = c; }

    public void setCouleurTexteAutomatique(int c) { }

    public void setCadreExterieur(WDObjet c) { cadre = (WDCadre) c; }

    public void setCadreExterieur(WDObjet c, int m1, int m2, int m3, int m4) { cadre = (WDCadre) c; }

    public void setCadreInterne(WDObjet c) { }

    public void setCadreFondLigne(WDObjet c) { }

    /** Caption style of controls other than labels: text colour, font, background colour. */
    public void setStyleLibelle(int couleur, WDObjet police, int fond, int p3, int p4) {
        this.couleur = couleur;
        this.police = (WDPolice) police;
        if (fond != -1) couleurFond = fond;
    }

    public WDObjet creerPolice_GEN(String nom, double taille, int style) { return new WDPolice(nom, taille, style); }

    public boolean isUniteAffichageLogique() { return false; }

    // Settings of the editor with no effect on an absolute layout shown once.
    public void setAltitude(int p0) { }
    public void setBtnEnrouleDeroule(boolean p0) { }
    public void setCadrageHorizontal(int p0) { }
    public void setCadrageVertical(int p0) { }
    public void setChecksum(String p0) { }
    public void setDessinerLigneVide(boolean p0) { }
    public void setEllipse(int p0) { }
    public void setEnregistrementSortieLigne(boolean p0) { }
    public void setEtatInitial(int p0) { }
    public void setImagePlusMoins(String p0) { }
    public void setLettreAppel(int p0) { }
    public void setMasqueSaisie(WDChaineU p0) { }
    public void setMenuContextuelSysteme() { }
    public void setModeAscenseur(int p0, int p1) { }
    public void setModeSelection(int p0) { }
    public void setNavigable(boolean p0) { }
    public void setNote(String p0, String p1) { }
    public void setNumTab(int p0) { }
    public void setPersistant(boolean p0) { }
    public void setPresenceLibelle(boolean p0) { }
    public void setQuid(long p0) { }
    public void setRectCompPrincipal(int p0, int p1, int p2, int p3) { }
    public void setSaisieEnCascade(boolean p0) { }
    public void setStyleSeparateurHorizontaux(int p0, int p1) { }
    public void setStyleSeparateurVerticaux(boolean p0, int p1) { }
    public void setTailleMax(int p0, int p1) { }
    public void setTailleMin(int p0, int p1) { }
    public void setTauxParallaxe(int p0, int p1) { }
    public void setTypeSaisie(int p0) { }

    // ---- anchors

    /** How it follows its container's growth: 4 moves right, 8 stretches the width (by the
     *  horizontal rate), 1 moves down, 2 stretches the height (by the vertical rate); the rates are
     *  in thousandths of the growth. The last three values are not used by these anchors. */
    public void setAncrageInitial(int ancrage, int tauxHorizontal, int tauxVertical, int p3, int p4, int p5) {
        this.ancrage = ancrage;
        this.tauxHorizontal = tauxHorizontal;
        this.tauxVertical = tauxVertical;
    }

    /** Takes that size; its controls move and stretch by their anchors. */
    public void redimensionner(int l, int h) {
        int dl = l - largeur, dh = h - hauteur;
        largeur = l;
        hauteur = h;
        for (WDChamp c : champs.values()) c.ancrer(dl, dh);
        if (vue != null) majVue();
    }

    /** Follows its container grown by dl x dh, as its anchor says. */
    private void ancrer(int dl, int dh) {
        if (ancrage == 0 || dl == 0 && dh == 0) return;
        int h = dl * tauxHorizontal / 1000, v = dh * tauxVertical / 1000;
        if ((ancrage & 4) != 0) x += h;
        if ((ancrage & 1) != 0) y += v;
        redimensionner(largeur + ((ancrage & 8) != 0 ? h : 0), hauteur + ((ancrage & 2) != 0 ? v : 0));
    }

    // ---- procedures and events

    public void initExecProcLocale(String nomProc) { CONTEXTE.get().push(getConteneur()); }

    public void finExecProcLocale() { ArrayDeque<WDChamp> c = CONTEXTE.get(); if (!c.isEmpty()) c.pop(); }

    /** The window or internal window whose code runs now on this thread (null outside any). */
    public static WDChamp getContexte() { return CONTEXTE.get().peek(); }

    /** Runs an event of this control with its window as the context of unqualified names. */
    public void executer(Runnable evenement) {
        initExecProcLocale(null);
        try { evenement.run(); } finally { finExecProcLocale(); }
    }

    public void clicSurBoutonGauche() { }

    public void selectionLigne() { }

    /** The click as a user makes it: runs clicSurBoutonGauche in its window's context. */
    public void declencherClic() { executer(this::clicSurBoutonGauche); }

    // ---- value

    public WDObjet getValeur() { return valeur; }

    @Override
    public void setValeur(Object v) {
        valeur = valeurDe(v).copieValeur();
        if (vue != null) majVue();
    }

    /** What an assignment takes: a control gives its value. */
    protected static WDObjet valeurDe(Object v) {
        WDObjet w = versWD(v);
        return w instanceof WDChamp ? ((WDChamp) w).getValeur() : w;
    }

    public void setValeur(WDObjet v) { setValeur((Object) v); }

    @Override
    public void setValeur(int v) { setValeur((Object) new WDEntier4(v)); }

    @Override
    public String getString() { return getValeur().getString(); }

    @Override
    public double getDouble() { return getValeur().getDouble(); }

    @Override
    public int getInt() { return getValeur().getInt(); }

    @Override
    public boolean getBoolean() { return getValeur().getBoolean(); }

    @Override
    public byte[] getBytes() { return getValeur().getBytes(); }

    @Override
    public boolean isNumerique() { return getValeur().isNumerique(); }

    @Override
    public WDObjet get(String nom) {
        WDObjet o = getFils(nom);
        if (o == null) throw WDException.erreur("Champ '" + nom + "' inconnu dans " + this.nom);
        return o;
    }

    // ---- properties

    @Override
    public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_VISIBLE: return new WDBooleen(visible);
            case PROP_COLONNE: return new WDEntier4(x);
            case PROP_LIGNE: return new WDEntier4(y);
            case PROP_LARGEUR: return new WDEntier4(largeur);
            case PROP_HAUTEUR: return new WDEntier4(hauteur);
            case PROP_PLAN: return new WDEntier4(isFenetre() ? planActif : plan);
            case PROP_LIBELLE: case PROP_TITRE: return new WDChaineU(libelle);
            case PROP_COULEUR: return new WDEntier4(couleur);
            case PROP_COULEURFOND: return new WDEntier4(couleurFond);
            case PROP_IMAGE: return image != null ? image : new WDChaineU("");
            case PROP_NOM: return new WDChaineU(nom);
            case PROP_VALEUR: case PROP_VALEURAFFICHEE: return getValeur().copieValeur();
            default: return super.getProp(p);
        }
    }

    @Override
    public void setProp(EWDPropriete p, Object o) {
        WDObjet v = versWD(o);
        switch (p) {
            case PROP_VISIBLE: visible = v.getBoolean(); break;
            case PROP_COLONNE: x = v.getInt(); break;
            case PROP_LIGNE: y = v.getInt(); break;
            case PROP_LARGEUR: largeur = v.getInt(); break;
            case PROP_HAUTEUR: hauteur = v.getInt(); break;
            case PROP_PLAN:
                if (isFenetre()) { planActif = v.getInt(); majVisibiliteFils(); } else plan = v.getInt();
                break;
            case PROP_LIBELLE: case PROP_TITRE: libelle = v.getString(); break;
            case PROP_COULEUR: couleur = v.getInt(); break;
            case PROP_COULEURFOND: couleurFond = v.getInt(); break;
            case PROP_IMAGE: image = imageDe(v); break;
            case PROP_NOM: nom = v.getString(); break;
            case PROP_VALEUR: setValeur(v); return;
            default: super.setProp(p, o); return;
        }
        if (vue != null) majVue();
    }

    /** What an image property keeps: an image control gives its image, others their value. */
    protected static WDObjet imageDe(WDObjet v) {
        if (v instanceof WDChamp) return ((WDChamp) v).getImage();
        return v.copieValeur();
    }

    /** The image this control shows (an image control's value, a button's image). */
    public WDObjet getImage() { return image != null ? image : new WDChaineU(""); }

    // ---- planes and visibility

    public int getPlanActif() { return planActif; }

    /** Visible, and on plane 0 or the active plane of its window. */
    public boolean isAffiche() {
        if (!visible) return false;
        WDChamp c = getConteneur();
        return plan == 0 || c == null || c == this || c.getPlanActif() == plan;
    }

    protected void majVisibiliteFils() {
        for (WDChamp c : champs.values()) {
            if (c.vue != null) c.vue.setVisibility(c.isAffiche() ? View.VISIBLE : View.GONE);
            if (!c.isFenetre()) c.majVisibiliteFils();
        }
    }

    // ---- Android view

    public View getVue() { return vue; }

    /** Builds this control's view with its children's, and applies the state. */
    public View creerVueChamp(Context ctx) {
        vue = creerVue(ctx);
        if (vue instanceof ViewGroup) creerVuesFils((ViewGroup) vue);
        if (ecouteClic) brancherClic();
        majVue();
        return vue;
    }

    /** The view of this control (a plain absolute layout unless overridden). */
    protected View creerVue(Context ctx) { return new FrameLayout(ctx); }

    protected void creerVuesFils(ViewGroup vg) { for (WDChamp c : champs.values()) ajouterVue(vg, c); }

    protected void ajouterVue(ViewGroup vg, WDChamp c) { vg.addView(c.creerVueChamp(vg.getContext())); }

    protected void brancherClic() { vue.setOnClickListener(v -> declencherClic()); }

    /** Applies position, size, visibility, colours, font and text to the view. */
    protected void majVue() {
        placer();
        vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
        if (cadre != null) cadre.appliquer(vue, couleurFond);
        else if (couleurFond != -1) vue.setBackgroundColor(couleurAndroid(couleurFond));
        if (vue instanceof TextView) {
            TextView t = (TextView) vue;
            if (couleur >= 0) t.setTextColor(couleurAndroid(couleur));
            if (police != null) police.appliquer(t);
        }
    }

    /** Position and size in the parent's absolute layout (kept margins for margin layouts). */
    protected void placer() {
        ViewGroup.LayoutParams lp = vue.getLayoutParams();
        if (lp == null) lp = new FrameLayout.LayoutParams(0, 0);
        lp.width = px(largeur);
        lp.height = px(hauteur);
        if (lp instanceof ViewGroup.MarginLayoutParams && !isFenetre()) {
            int[] o = parent != null ? parent.getOrigineFils() : ORIGINE;
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = px(x - o[0]);
            ((ViewGroup.MarginLayoutParams) lp).topMargin = px(y - o[1]);
        }
        vue.setLayoutParams(lp);
    }

    private static final int[] ORIGINE = {0, 0};

    /** Where the children's positions start, in their coordinates (a super-control's children use the window's). */
    protected int[] getOrigineFils() { return ORIGINE; }

    protected int px(int v) {
        if (v == 0 || v == Integer.MAX_VALUE) return v;
        return Math.round(v * vue.getResources().getDisplayMetrics().density);
    }

    /** A colour of the generated code (0xBBGGRR, -1 none) as an Android colour. */
    public static int couleurAndroid(int c) {
        if (c < 0) return 0;
        return 0xFF000000 | ((c & 0xFF) << 16) | (c & 0xFF00) | ((c >> 16) & 0xFF);
    }
}
