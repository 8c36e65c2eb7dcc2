/*
 * Opens a window by starting the Android activity declared as the window class's nested
 * WDActiviteFenetre, which is looked up by reflection. Its opening parameters are stored on the
 * window before the activity is started. Closing acts on the window that holds the running control
 * when it has an activity, else it finishes the current activity.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Windows: each is opened by starting its activity (the window class's WDActiviteFenetre). */
public class WDAPIFenetre {
    /** Opens the window with its parameters. */
    public static void ouvre(WDFenetre fenetre, WDObjet... params) {
        fenetre.setParametresOuverture(params);
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        // With no current activity, the application context is used instead.
        Context c = a != null ? a : WDAppManager.getContext();
        Intent i;
        try {
            // The nested class name joins the window's class name and "$WDActiviteFenetre".
            i = new Intent(c, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
        } catch (ClassNotFoundException e) {
            throw WDException.erreur("La fenêtre " + fenetre.getNom() + " n'a pas d'activité");
        }
        // Android requires this flag when an activity is started from a context that is not an
        // activity.
        if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void ouvreFille(WDFenetre fenetre, WDObjet[] params) { ouvre(fenetre, params); }

    /** Closes the window whose code runs (else the window in front). */
    public static void ferme() {
        WDChamp c = WDChamp.getContexte();
        WDChamp f = c != null ? c.getFenetreMere() : null;
        // When there is neither a parent window with an activity nor a current activity, nothing
        // is closed.
        if (f instanceof WDFenetre && ((WDFenetre) f).getActivite() != null) ((WDFenetre) f).fermer();
        else if (WDCollProcAndroid.getActiviteEnCours() != null) WDCollProcAndroid.getActiviteEnCours().finish();
    }

    public static void ferme(WDFenetre fenetre) { fenetre.fermer(); }

    /** Title of the next dialog box. */
    public static void titreSuivant(String titre) { WDAPIDialogue.setTitreSuivant(titre); }
}
