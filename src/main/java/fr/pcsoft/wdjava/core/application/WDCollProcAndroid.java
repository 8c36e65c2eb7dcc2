package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the generated collections of global procedures. A global procedure runs in the context
 * of its caller: unqualified control names keep resolving in the window or internal window whose
 * code called it, so entering or leaving one changes no context.
 */
public class WDCollProcAndroid {
    private static Activity activiteEnCours;

    public WDCollProcAndroid() { }

    public static void initExecProcGlobale(String nom) { }

    public static void finExecProcGlobale() { }

    /** The activity in front (the window the user sees), null before the first one. */
    public static Activity getActiviteEnCours() { return activiteEnCours; }

    public static void setActiviteEnCours(Activity a) {
        activiteEnCours = a;
        if (a != null) WDAppManager.setContext(a);
    }

    /** Forgets the activity when it is destroyed while still the current one. */
    public static void finActivite(Activity a) { if (activiteEnCours == a) activiteEnCours = null; }

    /**
     * Calls a procedure by name: "COL_Collection.Procedure" (class GWDCP + collection name of the
     * project's package), "path.Procedure" (a procedure of the window or internal window the path
     * leads to, through an internal-window control to the one it shows), or "Procedure" (of the
     * window whose code runs). The method is fWD_ + the name, its first letter lower-cased, accents
     * dropped; case is ignored.
     */
    public static WDObjet appelerProcedure(String nom, WDObjet... params) {
        int n = params == null ? 0 : params.length;
        int i = nom.lastIndexOf('.');
        String avant = i < 0 ? "" : nom.substring(0, i).trim(), methode = "fwd_" + WDProjet.normaliser(nom.substring(i + 1));
        Object cible = null;
        Class<?> classe = null;
        if (avant.isEmpty()) cible = WDChamp.getContexte();
        else {
            try {
                classe = Class.forName(paquetProjet() + ".GWDCP" + WDProjet.sansAccents(avant));
            } catch (ClassNotFoundException e) {
                classe = null;
            }
            if (classe == null) cible = WDIndirection.get(avant, 4);
        }
        if (cible instanceof WDChampFenetreInterne) cible = ((WDChampFenetreInterne) cible).getFenetreInterne();
        if (classe == null && cible == null) throw WDException.erreur("Procédure " + nom + " inconnue");
        if (classe == null) classe = cible.getClass();
        for (Method m : classe.getMethods()) {
            if (m.getParameterCount() != n || !m.getName().toLowerCase(java.util.Locale.ROOT).equals(methode)) continue;
            try {
                m.setAccessible(true);
                Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, n == 0 ? new Object[0] : params);
                return r instanceof WDObjet ? (WDObjet) r : null;
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw WDException.erreur("Procédure " + nom + " inconnue");
    }

    /** The generated code's package: the project's, else the first open window's. */
    private static String paquetProjet() {
        if (WDProjet.getInstance() != null) return WDProjet.getInstance().getClass().getPackage().getName();
        java.util.List<WDFenetre> l = WDFenetre.getFenetresOuvertes();
        return l.isEmpty() ? "" : l.get(0).getClass().getPackage().getName();
    }
}
