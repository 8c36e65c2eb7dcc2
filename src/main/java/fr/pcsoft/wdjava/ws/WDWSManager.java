package fr.pcsoft.wdjava.ws;

import android.content.Context;
import android.os.StrictMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Web-service clients and what the network functions share: the app's settings (string resources,
 * res/values/settings.xml), HTTP connections, and the end of a call (ErreurDetectee, erreurInfo()).
 */
public class WDWSManager {
    /** The client of a service, on the address of its setting "ws_" + service (its description,
     *  the name of its WSDL, is not needed: methods are called by name). */
    public static WDWSClient getClientWS(String strService, String strDescription) {
        return new WDWSClient(strService, getParametre("ws_" + strService));
    }

    /** The value of a setting of the app, or null when it has none. */
    public static String getParametre(String strNom) {
        Context contexte = WDAppManager.getContext();
        int nId = contexte.getResources().getIdentifier(strNom, "string", contexte.getPackageName());
        return nId == 0 ? null : contexte.getString(nId);
    }

    /** A connection to the address; the calls run on the caller's thread, the main one included. */
    public static HttpURLConnection connexion(String strAdresse) throws IOException {
        if (strAdresse == null) {
            throw new IOException("Adresse non définie dans les paramètres de l'application");
        }
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());
        HttpURLConnection connexion = (HttpURLConnection) new URL(strAdresse).openConnection();
        connexion.setConnectTimeout(15000);
        connexion.setReadTimeout(60000);
        return connexion;
    }

    public static byte[] lire(InputStream flux) throws IOException {
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        byte[] tampon = new byte[8192];
        try (InputStream in = flux) {
            for (int n; in != null && (n = in.read(tampon)) > 0; ) {
                sortie.write(tampon, 0, n);
            }
        }
        return sortie.toByteArray();
    }

    /** Ends a call: sets ErreurDetectee and the text of erreurInfo() on an error, clears
     *  ErreurDetectee otherwise. */
    public static void finAppel(String strErreur) {
        if (strErreur != null) {
            WDAPIVM.setErreur(strErreur);
        }
        else {
            WDAPIVM.effaceErreur();
        }
    }
}
