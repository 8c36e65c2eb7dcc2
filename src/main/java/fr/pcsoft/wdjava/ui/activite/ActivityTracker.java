package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** The activity in front, for runtime code outside the windows. */
public class ActivityTracker {
    public static Activity getCurrentActivity() { return WDCollProcAndroid.getActiviteEnCours(); }
}
