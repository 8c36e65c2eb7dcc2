package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.app.AppHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.concurrent.FutureTask;

/**
 * Dialog boxes as Android AlertDialogs on the current activity. erreur and info show and return;
 * ouiNon waits for the answer: on the main thread it dispatches the main thread's messages inside
 * the call until a button is pressed (a test answers by posting, before the call, a click on the
 * dialog's button; under Robolectric, where nothing else can answer, running out of messages ends
 * the wait with an error instead of blocking), on another thread it waits for the main thread.
 */
public class WDAPIDialogue {
    private static String titreSuivant;

    /** Title of the next dialog box (titreSuivant). */
    static void setTitreSuivant(String titre) { titreSuivant = titre; }

    public static void erreur(String message, String... params) { afficher(message, params); }

    public static void info(String message, String... params) { afficher(message, params); }

    /** 1 for yes, 0 for no; the first argument is the default button (1 yes, 2 no). */
    public static WDObjet ouiNon(WDEntier4 defaut, String[] message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            FutureTask<WDObjet> t = new FutureTask<>(() -> ouiNon(defaut, message));
            new Handler(Looper.getMainLooper()).post(t);
            try {
                return t.get();
            } catch (Exception e) {
                throw WDException.erreur("OuiNon : " + e.getMessage());
            }
        }
        final int[] reponse = {-1};
        boolean anglais = WDAPIVM.getNation() == WDAPIVM.NATION_ANGLAIS;
        DialogInterface.OnClickListener l = (d, b) -> reponse[0] = b == DialogInterface.BUTTON_POSITIVE ? 1 : 0;
        AlertDialog d = creer(String.join("\n", message)).setCancelable(false)
                .setPositiveButton(anglais ? "Yes" : "Oui", l).setNegativeButton(anglais ? "No" : "Non", l).show();
        d.getButton(defaut.getInt() == 2 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).requestFocus();
        if (!AppHandler.traiterMessages(() -> reponse[0] >= 0, "robolectric".equals(Build.FINGERPRINT))) {
            d.dismiss();
            throw WDException.erreur("OuiNon : aucune réponse");
        }
        return new WDEntier4(reponse[0]);
    }

    private static void afficher(String message, String[] params) {
        StringBuilder sb = new StringBuilder(message);
        for (int i = 0; params != null && i < params.length; i++) {
            int p = sb.indexOf("%" + (i + 1));
            if (p >= 0) sb.replace(p, p + 2, params[i]);
            else sb.append('\n').append(params[i]);
        }
        Runnable r = () -> creer(sb.toString()).setPositiveButton("OK", null).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private static AlertDialog.Builder creer(String message) {
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        if (a == null) throw WDException.erreur("Aucune fenêtre pour afficher : " + message);
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message);
        b.setTitle(titreSuivant != null ? titreSuivant : a.getApplicationInfo().loadLabel(a.getPackageManager()));
        titreSuivant = null;
        return b;
    }
}
