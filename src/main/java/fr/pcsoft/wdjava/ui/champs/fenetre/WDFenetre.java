package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A window, shown by its activity (the generated WDActiviteFenetre): ouvrir creates its controls
 * (creerChamps), initialises them (initialiserObjet), takes the screen's size (its controls follow
 * by their anchors, again whenever its view gets another size), takes its parameters
 * (declarerGlobale) and builds its views in an absolute layout; the activity then runs the inits.
 * Open windows are found by name (WDIndirection), the most recent first.
 */
public class WDFenetre extends WDChamp {
    private static final List<WDFenetre> OUVERTES = new ArrayList<>();
    private Activity activite;
    private WDObjet[] parametres;

    public WDFenetre() { }

    @Override
    public boolean isFenetre() { return true; }

    public WDObjet getWDFenetreThis() { return this; }

    public Activity getActivite() { return activite; }

    /** The open window of that name (case ignored), or null. */
    public static WDFenetre getFenetreOuverte(String nom) {
        for (int i = OUVERTES.size() - 1; i >= 0; i--) if (OUVERTES.get(i).nom.equalsIgnoreCase(nom.trim())) return OUVERTES.get(i);
        return null;
    }

    public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<>(OUVERTES); }

    /** Parameters for the next opening (kept until its activity takes them). */
    public void setParametresOuverture(WDObjet[] p) { parametres = p; }

    /** Creates and initialises the controls, takes the parameters and returns the window's view. */
    public View ouvrir(Activity a) {
        activite = a;
        champs.clear();
        variablesGlobales.clear();
        planActif = 0;
        creerChamps();
        initialiserObjet();
        Configuration ecran = a.getResources().getConfiguration();
        redimensionner(ecran.screenWidthDp, ecran.screenHeightDp);
        OUVERTES.remove(this);
        OUVERTES.add(this);
        WDObjet[] p = parametres;
        parametres = null;
        declarerGlobale(p == null ? new WDObjet[0] : p);
        a.setTitle(libelle);
        return creerVueChamp(a);
    }

    /** The activity of this window was destroyed. */
    public void fermee(Activity a) {
        if (activite != a) return;
        activite = null;
        vue = null;
        OUVERTES.remove(this);
    }

    public void fermer() { if (activite != null) activite.finish(); }

    public void erreurPassageParametreFenetre(int recus, int rang) {
        throw WDException.erreur("La fenêtre " + nom + " attend un paramètre " + rang + " (" + recus + " reçu(s))");
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        if (vue != null && vue.getWidth() > 0 && (p == EWDPropriete.PROP_LARGEUR || p == EWDPropriete.PROP_HAUTEUR)) {
            float d = vue.getResources().getDisplayMetrics().density;
            return new WDEntier4(Math.round((p == EWDPropriete.PROP_LARGEUR ? vue.getWidth() : vue.getHeight()) / d));
        }
        return super.getProp(p);
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        super.setProp(p, v);
        if (p == EWDPropriete.PROP_TITRE && activite != null) activite.setTitle(libelle);
    }

    @Override
    protected View creerVue(Context ctx) {
        return new FrameLayout(ctx) {
            @Override
            protected void onSizeChanged(int l, int h, int l0, int h0) {
                super.onSizeChanged(l, h, l0, h0);
                float d = getResources().getDisplayMetrics().density;
                if (Math.round(l / d) != largeur || Math.round(h / d) != hauteur) post(() -> redimensionner(Math.round(l / d), Math.round(h / d)));
            }
        };
    }

    @Override
    protected void placer() {
        ViewGroup.LayoutParams lp = vue.getLayoutParams();
        if (lp != null) {
            lp.width = lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            vue.setLayoutParams(lp);
        }
    }

    public void setCouleur(int c) { couleur = c; }

    public void setImageFond(String image, int p1, int p2, int p3) {
        if (!image.isEmpty()) cadre = (fr.pcsoft.wdjava.ui.cadre.WDCadre) WDCadreFactory.creerCadre_GEN(image, null, null, -1, 0, 0);
    }

    // Window settings of the editor (theme, animation, system bar) left to Android; a window
    // without a title bar is shown without the action bar.
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public String getNomGabarit() { return ""; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return false; }
    public boolean isThemeDark() { return false; }
    public void setAnimationFenetre(int p0) { }
    public void setCouleurBarreSysteme(int p0) { }
    public void setGFI(boolean p0) { }
}
