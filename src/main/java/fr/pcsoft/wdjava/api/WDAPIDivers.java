package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Keyboard and hourglass of the window in front. */
public class WDAPIDivers {
    private static boolean sablier, sablierReseau;

    /** Shows or hides the soft keyboard of the focused control. */
    public static void clavierVisible(boolean visible) {
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        if (a == null) return;
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) imm.showSoftInput(v, 0);
        else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** sablier(1) shows a busy indicator over the window, sablier(0) removes it. */
    public static void sablier(int actif) {
        sablier = actif != 0;
        majIndicateur();
    }

    static void setSablierReseau(boolean actif) {
        sablierReseau = actif;
        majIndicateur();
    }

    /** The indicator of the window in front, shown while either hourglass is on. */
    public static View getIndicateur(Activity a) { return a.getWindow().getDecorView().findViewWithTag(WDAPIDivers.class); }

    private static void majIndicateur() {
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        if (a == null) return;
        ViewGroup racine = a.findViewById(android.R.id.content);
        View p = getIndicateur(a);
        if ((sablier || sablierReseau) && p == null) {
            p = new ProgressBar(a);
            p.setTag(WDAPIDivers.class);
            racine.addView(p, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else if (!(sablier || sablierReseau) && p != null) racine.removeView(p);
    }
}
