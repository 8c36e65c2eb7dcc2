/*
 * Drives the main window through FI_Ecran0's list of internal windows and checks the history kept
 * in gtabFenetre_Prec and gtabFenetre_Courante, on a phone and on a tablet configuration. Along
 * the way it checks the placement of the toolbar buttons, ZRHauteur, and what going back does: the
 * settings file, the keyboard, the mail button, the init run again and the timer. It also checks
 * the cap of ten entries and the confirmation Application_Quitte asks for. Each test starts the
 * app on its own temporary folder, and the server is stopped afterwards.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.Appli.*;
import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import com.solmelia.live.R;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The history of internal windows, the toolbar layout and ZRHauteur; EnModeTablette, Bouton_Messagerie_Active, Application_Quitte. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Rule public TemporaryFolder dossier = new TemporaryFolder();

    @After public void fin() { arrete(); }

    /** Position/count of FI_Ecran0's list, then each entry of gtabFenetre_Courante (up to the last filled one) after its gtabFenetre_Prec. */
    private static String historique() {
        WDChamp l = champ("FI_Ecran0");
        StringBuilder sb = new StringBuilder(WDAPIFenetreInterne.fiListePosition(l).getString() + "/" + WDAPIFenetreInterne.fiListeOccurrence(l).getString());
        // Scans back from entry 10 to the last non-empty Courante, so unused entries at the end
        // are left out. An empty history gives just "0/0".
        int fin = 10;
        while (fin > 0 && vWD_gtabFenetre_Courante.get(fin).getString().isEmpty()) fin--;
        for (int i = 1; i <= fin; i++) sb.append(' ').append(vWD_gtabFenetre_Prec.get(i).getString()).append('>').append(vWD_gtabFenetre_Courante.get(i).getString());
        // The FI_ prefix is dropped, so "FI_Meeting_Liste" shows as "Meeting_Liste".
        return sb.toString().replace("FI_", "");
    }

    private static void fichiers() throws Exception {
        // Two categories, VHC and VHRS, for meeting 12 of database 1, which the two globals below
        // select.
        table("fichiers", "nDb\tnMeet\tsCatégorie\tsJour\tnType\tsNomFichier\tsNatureCourse\tsHeure\tsPdfId", "1\t12\tVHC\t\t1\tE1.xml\tCompétition\t\t",
                "1\t12\tVHRS\t\t1\tE2.xml\tRégularité\t\t");
        vWD_gnMeet_DataBase.setValeur(1);
        vWD_gnMeet_EnCours.setValeur(12);
    }

    /** FI_Abandon_Signale looks for the position beside the interface: waits until it shows it. */
    private static void abandon() throws Exception {
        change("FI_Abandon_Signale");
        // Polls up to 100 times, with 50 ms of real time and a looper idle between checks, about
        // five seconds in all, while the position label is shown.
        for (int i = 0; i < 100 && champ("FI_Ecran0.LIB_Lecture_Position").isAffiche(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(champ("FI_Ecran0.IMG_Retour").isAffiche());
    }

    private static WDObjet fenetre() { return WDIndirection.get(vWD_gsFenetre_Principale.getString(), 1); }

    private static View vue(String chemin) { return champ("FI_Ecran0." + chemin).getVue(); }

    /**
     * The left margin is the button's column in the bottom bar, 0 for the first.
     */
    private static int colonne(String chemin) { return ((ViewGroup.MarginLayoutParams) vue(chemin).getLayoutParams()).leftMargin; }

    @Test public void telephone() throws Exception {
        Activity a = demarre(dossier.getRoot());
        fichiers();
        assertFalse(GWDCPCOL_ProceduresGlobales.EnModeTablette());
        // On a phone gnCible is 1 and the main window is FEN_Principale; the tablet test expects 2
        // and FEN_Principale_Tablette.
        assertEquals("1 FEN_Principale", vWD_gnCible.getString() + " " + vWD_gsFenetre_Principale.getString());
        assertEquals("1/1 >Meeting_Liste", historique());
        change("FI_TableauBordCircuit");
        // Fenetre_Option: on a phone only the radio button, at the start of the bottom bar.
        assertEquals(View.VISIBLE, vue("BTN_Toolbar8").getVisibility());
        assertEquals(0, colonne("BTN_Toolbar8"));
        assertEquals(View.GONE, vue("BTN_Toolbar7").getVisibility());
        assertEquals(View.GONE, vue("BTN_Toolbar9").getVisibility());
        // ZRHauteur: the list's rows, or the window height less what is asked to leave.
        WDChaineU zr = new WDChaineU("FEN_Principale.FI_Ecran0.ZR_Engagés");
        // h is the height of one row. With 0 to leave, the list takes the height of its rows, here
        // 2 * h.
        int h = champ("FI_Ecran0.ZR_Engagés").getProp(EWDPropriete.PROP_HAUTEURLIGNE).getInt();
        GWDCPCOL_ProceduresGlobales.fWD_zRHauteur(zr, new WDChaineU("D"), new WDEntier4(0));
        assertEquals(2 * h, vue("ZR_Engagés").getLayoutParams().height);
        int fen = fenetre().getProp(EWDPropriete.PROP_HAUTEUR).getInt();
        // A window of height fen less fen - h/2 leaves h/2, which is below 2 * h, and that is the
        // height the list gets.
        GWDCPCOL_ProceduresGlobales.fWD_zRHauteur(zr, new WDChaineU("D"), new WDEntier4(fen - h / 2));
        assertEquals(h / 2, vue("ZR_Engagés").getLayoutParams().height);

        change("FI_TableauBord");
        abandon();
        // Each entry reads previous>current, and the first entry's previous is empty. Each change
        // adds one entry, from 1/1 to 4/4.
        assertEquals("4/4 >Meeting_Liste Meeting_Liste>TableauBordCircuit TableauBordCircuit>TableauBord TableauBord>Abandon_Signale", historique());
        // Back: settings saved, keyboard hidden, and the mail button given back as FI_Abandon_Signale leaves.
        vWD_gtabToolButton.get(11).setValeur(1);
        // These give the back step something to undo or write: tool button 11 on, settings marked
        // saved, and a default meeting and own number for PKS_Param.
        vWD_gbParamEnregistre.setValeur(true);
        vWD_gbMeet_Defaut.setValeur(true);
        vWD_gsMonMunero.setValeur("107");
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that its hiding by the back step can be checked.
        imm.showSoftInput(a.getWindow().getDecorView(), 0);
        retour();
        // Going back drops the last entry: 4/4 becomes 3/3 and FI_TableauBord shows again.
        assertEquals("3/3 >Meeting_Liste Meeting_Liste>TableauBordCircuit TableauBordCircuit>TableauBord", historique());
        assertEquals("FI_TableauBord", source());
        assertEquals(0, vWD_gtabToolButton.get(11).getInt());
        assertEquals(R.drawable.mail_up, shadowOf(vue("BTN_Toolbar11").getBackground()).getCreatedFromResId());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(vWD_gbParamEnregistre.getBoolean());
        String param = Files.readString(new File(a.getFilesDir(), "PKS_Param").toPath());
        // PKS_Param is written with CRLF line ends and holds Défaut=12 and MonNuméro=107.
        assertTrue(param, param.contains("\r\nDéfaut=12\r\nMonNuméro=107\r\n"));
        // Back after FI_OptionDetail changed something: the init of the window shown runs again, once.
        // (It shows the fault of its web service.)
        serveur.fail("WS_XML_Fichier_Horaires");
        // The dialog count taken before going back shows the init ran exactly once: one more
        // dialog, from the failing WS_XML_Fichier_Horaires.
        int n = ShadowDialog.getShownDialogs().size();
        vWD_gnFenetre_Redessine.setValeur(1);
        GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
        idle();
        assertEquals("FI_TableauBordCircuit", source());
        assertEquals(n + 1, ShadowDialog.getShownDialogs().size());
        // gnFenetre_Redessine goes back to 0, so a later back step does not run the init again.
        assertEquals(0, vWD_gnFenetre_Redessine.getInt());
        serveur.fail();

        // FI_Classements' timer stops once it is left, and runs again on the way back to it.
        vWD_gnActualiseAuto.setValeur(1);
        change("FI_Classements");
        change("FI_Preferences");
        // 31 simulated seconds pass with FI_Preferences shown, and nothing stays scheduled, so the
        // FI_Classements timer has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        retour();
        assertEquals("FI_Classements", source());
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // At most 10 entries: the tenth gives way to the new one.
        for (String fi : new String[]{"FI_Preferences", "FI_Commentaires_Affiche", "FI_Preferences", "FI_Commentaires_Affiche", "FI_Preferences", "FI_Commentaires_Affiche"}) change(fi);
        abandon();
        vWD_gtabToolButton.get(11).setValeur(1);
        change("FI_Commentaires_Affiche");
        // Before the last change there are ten entries, ending
        // Commentaires_Affiche>Abandon_Signale. The new change replaces that tenth entry with
        // Abandon_Signale>Commentaires_Affiche, so the count stays at 10/10.
        assertEquals("10/10 >Meeting_Liste Meeting_Liste>TableauBordCircuit TableauBordCircuit>Classements Classements>Preferences"
                + " Preferences>Commentaires_Affiche Commentaires_Affiche>Preferences Preferences>Commentaires_Affiche Commentaires_Affiche>Preferences"
                + " Preferences>Commentaires_Affiche Abandon_Signale>Commentaires_Affiche", historique());
        assertEquals(0, vWD_gtabToolButton.get(11).getInt());
        // With the current window taken as empty, every entry goes.
        GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_Preferences"), new WDBooleen(true));
        idle();
        assertEquals("1/1 Commentaires_Affiche>Preferences", historique());
        assertEquals("FI_Preferences", source());
    }

    @Test @Config(qualifiers = "w1024dp-h600dp-mdpi")
    public void tablette() throws Exception {
        demarre(dossier.getRoot());
        fichiers();
        assertTrue(GWDCPCOL_ProceduresGlobales.EnModeTablette());
        assertEquals("2 FEN_Principale_Tablette", vWD_gnCible.getString() + " " + vWD_gsFenetre_Principale.getString());
        assertEquals("FI_Meeting_Liste", champ("FI_Ecran_Meeting").getProp(EWDPropriete.PROP_FENETRESOURCE).getString());
        change("FI_TableauBordCircuit");
        // Fenetre_Option: radio, preferences and refresh share the dashboard's width.
        int part = 704 / 3;
        assertEquals("0 " + part + " " + 2 * part, colonne("BTN_Toolbar8") + " " + colonne("BTN_Toolbar7") + " " + colonne("BTN_Toolbar9"));
        assertEquals(View.VISIBLE, vue("BTN_Toolbar9").getVisibility());
        assertEquals(fenetre().getProp(EWDPropriete.PROP_LARGEUR).getInt() - 320, champ("FI_Ecran0").getVue().getLayoutParams().width);
        change("FI_TableauBord");
        // On a tablet the meeting list lives in FI_Ecran_Meeting, so FI_Ecran0's history starts at
        // the dashboard with a single entry.
        assertEquals("1/1 TableauBordCircuit>TableauBord", historique());
        // Back from the first entry empties the list.
        GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
        // Going back from the only entry empties the list: 0/0 and no entries.
        assertEquals("0/0", historique());
    }

    /** Application_Quitte, from the back image of the dashboard when it is the first window: closes on yes only. */
    @Test public void quitter() throws Exception {
        Activity a = demarre(dossier.getRoot());
        fichiers();
        // true starts the history over, so the dashboard is the first window and its back image
        // asks to quit.
        GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_TableauBordCircuit"), new WDBooleen(true));
        for (int bouton : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // The click is posted before retour, so it runs while retour idles the looper, after
            // the dialog opens. The first pass answers no and the second yes.
            new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(bouton).performClick());
            retour();
            assertEquals("Confirmez-vous la sortie de l'application ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // The activity is finishing only after the positive button.
            assertEquals(bouton == DialogInterface.BUTTON_POSITIVE, a.isFinishing());
        }
    }
}
