package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption keyed by a password: AES-GCM with the SHA-256 of the password as key and
 * a random IV in front of the result (a wrong password is detected). Format 0 gives the result as
 * hexadecimal text (safe in a line of a text file); any other format gives the raw bytes.
 */
public class WDAPICrypt {
    private static final int TAILLE_IV = 12;

    private static Cipher chiffre(int mode, String motDePasse, byte[] iv) throws Exception {
        byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(cle, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    private static byte[] octets(WDObjet v) {
        return v.isMemoBinaire() ? v.getBytes() : v.getString().getBytes(StandardCharsets.UTF_8);
    }

    public static WDObjet crypte(WDObjet source, String motDePasse, int format) {
        try {
            byte[] iv = new byte[TAILLE_IV];
            new SecureRandom().nextBytes(iv);
            byte[] chiffre = chiffre(Cipher.ENCRYPT_MODE, motDePasse, iv).doFinal(octets(source));
            byte[] res = new byte[TAILLE_IV + chiffre.length];
            System.arraycopy(iv, 0, res, 0, TAILLE_IV);
            System.arraycopy(chiffre, 0, res, TAILLE_IV, chiffre.length);
            return format == 0 ? new WDChaineU(WDAPIDiversSTD.hexa(res)) : new WDBuffer(res);
        } catch (Exception e) {
            WDAPIVM.setErreur("Cryptage impossible: " + e.getMessage());
            return new WDChaineU("");
        }
    }

    /** The decrypted text (UTF-8). */
    public static WDObjet decrypte(WDObjet source, String motDePasse, int format) {
        return decrypte(source, motDePasse, format, false);
    }

    /** The decrypted bytes, as a buffer when enBuffer, else as text; empty (error set) on failure. */
    public static WDObjet decrypte(WDObjet source, String motDePasse, int format, boolean enBuffer) {
        try {
            byte[] donnees = format == 0 ? WDAPIDiversSTD.depuisHexa(source.getString().trim()) : source.getBytes();
            if (donnees.length <= TAILLE_IV) throw new IllegalArgumentException("données trop courtes");
            byte[] iv = java.util.Arrays.copyOf(donnees, TAILLE_IV);
            byte[] clair = chiffre(Cipher.DECRYPT_MODE, motDePasse, iv).doFinal(donnees, TAILLE_IV, donnees.length - TAILLE_IV);
            return enBuffer ? new WDBuffer(clair) : new WDChaineU(new String(clair, StandardCharsets.UTF_8));
        } catch (Exception e) {
            WDAPIVM.setErreur("Décryptage impossible: " + e.getMessage());
            return enBuffer ? new WDBuffer() : new WDChaineU("");
        }
    }
}
