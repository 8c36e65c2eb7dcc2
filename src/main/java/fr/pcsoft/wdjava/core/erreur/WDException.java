package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;

/** A runtime error: raised through erreur(), which sets ErreurDetectee and the ErreurInfo text. */
public class WDException extends RuntimeException {
    public WDException(String message) { super(message); }

    public WDException(String message, Throwable cause) { super(message, cause); }

    /** A message and a detail to include in it. */
    public WDException(String message, String detail) { super(detail == null || detail.isEmpty() ? message : message + " : " + detail); }

    /** Code of the error (0 when it has none). */
    public int getErrorCode() { return 0; }

    /** Records the error (ErreurDetectee, ErreurInfo) and returns the exception to throw. */
    public static WDException erreur(String message) {
        WDAPIVM.setErreur(message);
        return new WDException(message);
    }

    /** Clears the error state after a caught error. */
    public static void reset() { WDObjet.ErreurDetectee.setValeur(false); }
}
