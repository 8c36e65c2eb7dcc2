package fr.pcsoft.wdjava.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.nio.charset.StandardCharsets;

/**
 * Push messages through broadcasts, a stand-in for the push service (the C2D message protocol; the receiver, declared in the
 * manifest, requires the app's C2D_MESSAGE permission of its senders). activer asks the push
 * service for a registration (REGISTER, extras "app" and "sender"); the answer (REGISTRATION,
 * extra "registration_id", or "error") is handed to the activation procedure as (buffer token,
 * error text), and each message (RECEIVE, extras "title" and "message") to the reception
 * procedure as a WDNotification. Procedures are named as for WDCollProcAndroid.appelerProcedure.
 */
public class WDNotificationPush extends BroadcastReceiver {
    public static final String ACTION_ENREGISTRER = "com.google.android.c2dm.intent.REGISTER";
    public static final String ACTION_ENREGISTREMENT = "com.google.android.c2dm.intent.REGISTRATION";
    public static final String ACTION_RECEPTION = "com.google.android.c2dm.intent.RECEIVE";
    private static final String PREFS = "fr.pcsoft.wdjava.push", ACTIVATION = "activation", RECEPTION = "reception";

    /** Keeps the two procedures and sends the registration request. */
    public static void activer(String procActivation, String procReception, String expediteur) {
        Context c = WDAppManager.getContext();
        c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(ACTIVATION, procActivation).putString(RECEPTION, procReception).apply();
        Intent i = new Intent(ACTION_ENREGISTRER);
        i.putExtra("app", PendingIntent.getBroadcast(c, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        i.putExtra("sender", expediteur);
        c.sendBroadcast(i);
    }

    @Override
    public void onReceive(Context c, Intent i) {
        SharedPreferences p = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (ACTION_ENREGISTREMENT.equals(i.getAction())) {
            String jeton = i.getStringExtra("registration_id"), erreur = i.getStringExtra("error");
            WDCollProcAndroid.appelerProcedure(p.getString(ACTIVATION, ""),
                    new WDBuffer(jeton == null ? new byte[0] : jeton.getBytes(StandardCharsets.UTF_8)), new WDChaineU(erreur == null ? "" : erreur));
        } else if (ACTION_RECEPTION.equals(i.getAction())) {
            WDCollProcAndroid.appelerProcedure(p.getString(RECEPTION, ""), new WDNotification(i.getStringExtra("title"), i.getStringExtra("message")));
        }
    }
}
