package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIVM {
    // ---- VALUES part: nation, errors, mode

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

    // ---- UI-CORE part: processes, threads, procedures by name (below this line)

    public static fr.pcsoft.wdjava.core.WDObjet executeThreadPrincipal(fr.pcsoft.wdjava.core.types.WDChaineU p0, fr.pcsoft.wdjava.core.WDObjet[] p1) { return null; }
    public static void executeTraitement(Object p0, int p1) { }
    public static void multitache(fr.pcsoft.wdjava.core.types.WDEntier4 p0) { }
}
