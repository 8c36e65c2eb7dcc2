/*
 * Helpers shared by the wdgen tests. demarre writes an applis table with one row and no
 * announcement image, starts a StandInServer on the folder, runs the launcher and builds the
 * activity it starts; the other helpers then read and drive the main window. The server and data
 * folder are static, so demarre must come before table, and arrete must run after each test.
 */
package com.solmelia.live.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ws.StandInServer;

/** The app started from its launcher against the stand-in (no announcement: FI_Meeting_Liste is shown). */
final class Appli {
    static StandInServer serveur;
    static File donnees;

    /** A table of the stand-in: its tab-separated lines, the column names first. */
    static void table(String nom, String... lignes) throws Exception {
        // Lines are joined with \n and written as UTF-8, replacing any earlier file of that name,
        // so a test can change a table between calls.
        Files.write(new File(donnees, nom + ".tsv").toPath(), String.join("\n", lignes).getBytes(StandardCharsets.UTF_8));
    }

    static Activity demarre(File dossier) throws Exception {
        donnees = dossier;
        table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep", "PKS Tour Auto\t1\t\t0\tSolmeLiaLive");
        serveur = StandInServer.start(dossier);
        Robolectric.buildActivity(WDLanceurGen.class).setup();
        idle();
        // Robolectric records the launcher's started intent without opening it, so it is built by
        // class name with that same intent.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        idle();
        return a;
    }

    static void arrete() {
        if (serveur != null) serveur.stop();
        // Cleared so that a second call, or a call after a test that never started the server,
        // does nothing.
        serveur = null;
    }

    /**
     * Runs the main-looper tasks that fall due within half a second of simulated time.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    /** A control of the main window by its path ("FI_Ecran0.LIB_Fen_Titre"). */
    static WDChamp champ(String chemin) {
        // The path is prefixed with the current main window's name, so the same path works for
        // FEN_Principale and FEN_Principale_Tablette.
        return (WDChamp) WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString() + "." + chemin, 4);
    }

    static String texte(WDObjet c) { return ((TextView) ((WDChamp) c).getVue()).getText().toString(); }

    static String source() { return champ("FI_Ecran0").getProp(EWDPropriete.PROP_FENETRESOURCE).getString(); }

    static void change(String fi) {
        // Changes FI_Ecran0's internal window through the app's own global procedure, so its
        // history and inits run.
        GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU(fi));
        idle();
    }

    /** A tap on the shown internal window's back image. */
    static void retour() {
        champ("FI_Ecran0.IMG_Retour").getVue().performClick();
        idle();
    }
}
