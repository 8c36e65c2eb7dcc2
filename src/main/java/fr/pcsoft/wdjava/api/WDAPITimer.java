package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** System timers: a procedure called by name every period on the main thread's Handler. */
public class WDAPITimer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final SparseArray<Runnable> TIMERS = new SparseArray<>();

    /** Calls the procedure every duree hundredths of a second until finTimerSys(numero). */
    public static void timerSys(WDChaineU procedure, WDEntier4 duree, long numero) {
        int n = (int) numero;
        finTimerSys(n);
        long periode = Math.max(1, duree.getInt()) * 10L;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                HANDLER.postDelayed(this, periode);
                WDCollProcAndroid.appelerProcedure(procedure.getString());
            }
        };
        TIMERS.put(n, r);
        HANDLER.postDelayed(r, periode);
    }

    public static void finTimerSys(int numero) {
        Runnable r = TIMERS.get(numero);
        if (r != null) HANDLER.removeCallbacks(r);
        TIMERS.remove(numero);
    }
}
