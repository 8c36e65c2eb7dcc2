package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIVM {
    // ---- nation, errors, mode

    /** Nation codes: 3 English, 5 French. */
    public static final int NATION_ANGLAIS = 3, NATION_FRANCAIS = 5;

    private static volatile int s_nNation = NATION_FRANCAIS;
    private static volatile String s_strErreur = "";

    public static WDObjet nation() { return new WDEntier4(s_nNation); }

    public static void nation(int nation) { s_nNation = nation; }

    /** The current nation as an int (for the runtime). */
    public static int getNation() { return s_nNation; }

    /** Text of the last error. */
    public static WDObjet erreurInfo() { return new WDChaineU(s_strErreur); }

    /** One piece of the last error; every code gives its message. */
    public static WDObjet erreurInfo(int info) { return erreurInfo(); }

    /** Records an error: ErreurDetectee becomes true and erreurInfo() returns the text. */
    public static void setErreur(String message) {
        s_strErreur = message == null ? "" : message;
        WDObjet.ErreurDetectee.setValeur(true);
    }

    /** Marks a call as successful: ErreurDetectee becomes false (the last text is kept). */
    public static void effaceErreur() { WDObjet.ErreurDetectee.setValeur(false); }

    /** The app never runs in the editor's test mode. */
    public static WDObjet enModeTest() { return new WDBooleen(false); }

    // ---- processes, threads, procedures by name

    // Events of executeTraitement: 18 click, 17 selection or change, 14 the internal window's init
    // again, 10 a procedure named by a path. Procedures by name: WDCollProcAndroid.appelerProcedure.

    /** Runs event n of a control, or of the element a path (string) names. */
    public static void executeTraitement(Object cible, int n) {
        if (n == 10) {
            fr.pcsoft.wdjava.core.application.WDCollProcAndroid.appelerProcedure(((WDObjet) cible).getString());
            return;
        }
        WDObjet o = (WDObjet) cible;
        if (!(o instanceof fr.pcsoft.wdjava.ui.champs.WDChamp)) o = fr.pcsoft.wdjava.core.WDIndirection.get(o.getString(), 4);
        if (o instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne)
            o = ((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne) o).getFenetreInterne();
        final fr.pcsoft.wdjava.ui.champs.WDChamp c = (fr.pcsoft.wdjava.ui.champs.WDChamp) o;
        switch (n) {
            case 18: c.declencherClic(); break;
            case 17: c.executer(c::selectionLigne); break;
            case 14: c.executer(c::init); break;
            default: throw fr.pcsoft.wdjava.core.erreur.WDException.erreur("Traitement " + n + " inconnu");
        }
    }

    /** Calls the named procedure on the main thread and returns its result once it has run. */
    public static WDObjet executeThreadPrincipal(WDChaineU procedure, WDObjet[] params) {
        java.util.concurrent.Callable<WDObjet> appel = () -> fr.pcsoft.wdjava.core.application.WDCollProcAndroid.appelerProcedure(procedure.getString(), params);
        try {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) return appel.call();
            java.util.concurrent.FutureTask<WDObjet> t = new java.util.concurrent.FutureTask<>(appel);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(t);
            return t.get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** n > 0: waits n hundredths of a second; n < 0: on the main thread, runs the events already due. */
    public static void multitache(WDEntier4 n) {
        if (n.getInt() > 0) android.os.SystemClock.sleep(n.getInt() * 10L);
        else if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) fr.pcsoft.wdjava.app.AppHandler.traiterMessages(() -> false, true);
    }
}
