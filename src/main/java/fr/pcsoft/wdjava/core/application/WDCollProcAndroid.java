package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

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
}
