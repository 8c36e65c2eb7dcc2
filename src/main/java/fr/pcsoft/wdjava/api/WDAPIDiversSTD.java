/*
 * Converts between bytes and uppercase hexadecimal text, which the encryption functions use for
 * their text format. It also opens a file in the application the system associates with its
 * extension, reporting the outcome through the VM error state.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;

public class WDAPIDiversSTD {
    /** The bytes of a buffer as uppercase hexadecimal digits, two per byte. */
    public static WDObjet bufferVersHexa(WDObjet buffer) { return new WDChaineU(hexa(buffer.getBytes())); }

    public static String hexa(byte[] octets) {
        StringBuilder sb = new StringBuilder(octets.length * 2);
        // Each nibble is masked after the shift, so a negative byte still prints as two digits: -1
        // gives b >> 4 = -1, then & 0xF = 15, so "FF".
        for (byte b : octets) sb.append(Character.toUpperCase(Character.forDigit(b >> 4 & 0xF, 16))).append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        return sb.toString();
    }

    /** Bytes from hexadecimal digits (IllegalArgumentException when they are not). */
    public static byte[] depuisHexa(String hexa) {
        // An odd length fails before any byte is decoded; the empty string gives an empty array.
        if (hexa.length() % 2 != 0) throw new IllegalArgumentException("hexadécimal de longueur impaire");
        byte[] res = new byte[hexa.length() / 2];
        for (int i = 0; i < res.length; i++) {
            int h = Character.digit(hexa.charAt(2 * i), 16), l = Character.digit(hexa.charAt(2 * i + 1), 16);
            if (h < 0 || l < 0) throw new IllegalArgumentException("caractère non hexadécimal");
            // Character.digit also accepts lowercase: "a7" gives h = 10 and l = 7, so the byte
            // 0xA7 (-89).
            res[i] = (byte) (h << 4 | l);
        }
        return res;
    }

    /** Opens a file with the application the system associates with its type (ACTION_VIEW). */
    public static void lanceAppliAssociee(String chemin) {
        Context contexte = WDCollProcAndroid.getActiviteEnCours();
        // With no activity in front the application context is used, which is why the new-task
        // flag is added below.
        if (contexte == null) contexte = WDAppManager.getContext();
        Uri uri = Uri.fromFile(new File(chemin));
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | (contexte instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
        try {
            contexte.startActivity(intent);
            // Success clears the error state; only ActivityNotFoundException is caught, so any
            // other exception reaches the caller.
            WDAPIVM.effaceErreur();
        } catch (ActivityNotFoundException e) {
            WDAPIVM.setErreur("Aucune application pour ouvrir " + chemin);
        }
    }
}
