package fr.pcsoft.wdjava.api;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

/** HTTP requests (GET) on HttpURLConnection; the host media.example is replaced by the address of
 *  the setting hote_media_example. */
public class WDAPIHttp {
    private static byte[] ms_tabResultat = new byte[0];

    /** Sends the request and keeps the answer's body; true when it succeeded (ErreurDetectee and
     *  erreurInfo() tell the failure otherwise). */
    public static WDObjet HTTPRequete(String strURL) {
        ms_tabResultat = new byte[0];
        String strHote = WDWSManager.getParametre("hote_media_example");
        if (strHote != null) {
            strURL = strURL.replaceFirst("^https?://media\\.example(?=[/:?]|$)", strHote);
        }
        try {
            HttpURLConnection connexion = WDWSManager.connexion(strURL);
            try {
                int nCode = connexion.getResponseCode();
                if (nCode >= 400) {
                    WDWSManager.finAppel("Echec de la requête HTTP " + strURL + " : " + nCode + " " + connexion.getResponseMessage());
                    return new WDBooleen(false);
                }
                ms_tabResultat = WDWSManager.lire(connexion.getInputStream());
            }
            finally {
                connexion.disconnect();
            }
        }
        catch (Exception e) {
            WDWSManager.finAppel("Echec de la requête HTTP " + strURL + " : " + (e.getMessage() != null ? e.getMessage() : e));
            return new WDBooleen(false);
        }
        WDWSManager.finAppel(null);
        return new WDBooleen(true);
    }

    /** The body of the last answer: 2 (an image, a file) as a buffer, otherwise as text. */
    public static WDObjet HTTPDonneResultat(int nType) {
        return nType == 2 ? new WDBuffer(ms_tabResultat) : new WDChaineU(new String(ms_tabResultat, StandardCharsets.UTF_8));
    }
}
