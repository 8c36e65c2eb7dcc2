/*
 * Tests the global procedures that fetch data through web-service methods, against a StandInServer
 * that serves tab-separated tables written into a temporary folder and can be told to make named
 * methods fail. Each test writes its tables, sets the GWDPTAO_Mobile globals the procedures read,
 * calls the procedures and reads back the globals and arrays they fill. It then makes methods
 * fail, or stops the server, and checks that each procedure sets the error flag, shows
 * gsMsg_WebSrv and the error text in an alert, and leaves its outputs empty or at zero.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import ws.StandInServer;

/** The global procedures that call PKS_Webservice, on the stand-in and on its errors. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresWebSrvTest {
    /**
     * Each test gets a fresh folder, so tables written by one never reach another.
     */
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();
    /**
     * Started in demarre and stopped in arrete; a test that stops it itself sets it to null so
     * arrete skips it.
     */
    private StandInServer serveur;

    @Before
    public void demarre() throws Exception {
        // The error alerts need a current activity, set before the project is created.
        WDCollProcAndroid.setActiviteEnCours(Robolectric.buildActivity(Activity.class).setup().get());
        new GWDPTAO_Mobile();
        WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
        // erreurAffichee compares the alert against this text, so the test fixes its value here.
        vWD_gsMsg_WebSrv.setValeur("Erreur de communication avec le serveur :");
        serveur = StandInServer.start(dossier.getRoot());
    }

    @After
    public void arrete() {
        if (serveur != null) serveur.stop();
    }

    /** A table of the stand-in: its lines, tab-separated, the column names first. */
    private void table(String nom, String... lignes) throws Exception {
        // Overwrites any earlier file of the same name, so a test can change a table between two
        // calls.
        Files.write(new File(dossier.getRoot(), nom + ".tsv").toPath(), String.join("\n", lignes).getBytes(StandardCharsets.UTF_8));
    }

    /** The rows of an array of structures: the members asked for, "|" between them, ";" between rows. */
    private static String lignes(WDObjet tab, String... membres) {
        StringBuilder sb = new StringBuilder();
        // Occurrences count from 1; an empty array gives "".
        for (int i = 1; i <= tab.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i++) {
            // ";" closes a row after the last member, "|" separates the others: nCode and sLibelle
            // give "1|Rallye historique;".
            for (String m : membres) sb.append(tab.get(i).get(m).getString()).append(m == membres[membres.length - 1] ? ";" : "|");
        }
        return sb.toString();
    }

    /** The call of that method failed and the procedure showed gsMsg_WebSrv with the error's text. */
    private static void erreurAffichee(String methode) {
        // The error flag stays set after the failed call, and erreurInfo must name the method,
        // which shows which call failed.
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        assertTrue(WDAPIVM.erreurInfo().getString().contains(methode));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // The message is exactly gsMsg_WebSrv, a newline, then the error info.
        assertEquals(vWD_gsMsg_WebSrv.getString() + "\n" + WDAPIVM.erreurInfo().getString(), shadowOf(d).getMessage().toString());
        // Dismissed so the next isShowing check can only pass on a dialog shown afterwards.
        d.dismiss();
    }

    @Test
    public void identiteEtAcces() throws Exception {
        // Header row first; ID-1 has an empty email and nAut 2.
        table("acces", "sIMEI\tsEmail\tnAut", "ID-1\t\t2", "ID-2\tp@x.fr\t1");
        table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep", "PKS Tour Auto\t1\tannonce.png\t1\tR", "Autre\t0\t\t0\tR");
        new File(dossier.getRoot(), "images/R").mkdirs();
        new File(dossier.getRoot(), "images/R/a.png").createNewFile();
        new File(dossier.getRoot(), "images/R/b.png").createNewFile();
        table("meetings", "nDb\tnMeet\tnCategorie\tsDate\tsLibelle", "1\t11\t1\t2025-04-14\tA", "1\t12\t1\t2026-04-20\tB");
        table("pilotes", "nIDSeq\tnDb\tnMeet\tsNumero\tsEtat", "501\t1\t11\t112\tClassé", "501\t1\t12\t107\tEn course", "502\t1\t12\t9\tX");

        // The spaces around the IMEI do not stop the ID-1 row from being found, as the expected
        // gnAut of 2 shows.
        vWD_gsIMEI.setValeur(" ID-1 ");
        GWDCPCOL_ProceduresGlobales.fWD_autorisation();
        assertEquals(2, vWD_gnAut.getInt());
        vWD_gsAppliNom.setValeur("PKS Tour Auto");
        assertEquals(1, GWDCPCOL_ProceduresGlobales.fWD_webSrvDisponible().getInt());
        // gnImagesNombre is 2, the count of files created under images/R, the folder named in the
        // sRep column.
        assertEquals("annonce.png|1|2", vWD_gsImgAnnonce.getString() + "|" + vWD_gnSecurite.getString() + "|" + vWD_gnImagesNombre.getString());
        vWD_gnIDSeq.setValeur(501);
        // Fields come back tab-separated as number, state, meeting, database; with 0 and 0 pilot
        // 501's meeting 12 row is returned, with 11 and 1 its meeting 11 row.
        assertEquals("107\tEn course\t12\t1", GWDCPCOL_ProceduresGlobales.fWD_trouve_NumeroCourse(new WDEntier4(0), new WDEntier4(0)).getString());
        assertEquals("112\tClassé\t11\t1", GWDCPCOL_ProceduresGlobales.fWD_trouve_NumeroCourse(new WDEntier4(11), new WDEntier4(1)).getString());

        // Only one record with nOK 1 says "available" (the fields are copied from a single record).
        table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep", "PKS Tour Auto\t0\tx.png\t0\tR");
        // A single record with nOK 0 gives 0, yet its image name is still copied into
        // gsImgAnnonce.
        assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_webSrvDisponible().getInt());
        assertEquals("x.png", vWD_gsImgAnnonce.getString());
        table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep", "PKS Tour Auto\t1\ty.png\t1\tR", "PKS Tour Auto\t1\tz.png\t1\tR");
        // Two matching records, both with nOK 1, still give 0, and gsImgAnnonce keeps x.png from
        // the previous call.
        assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_webSrvDisponible().getInt());
        assertEquals("x.png", vWD_gsImgAnnonce.getString());

        // From here on these three methods fail on every call.
        serveur.fail("WS_Acces_Autorise", "WS_WebSrvDispo", "WS_Authentification_Pilote3");
        GWDCPCOL_ProceduresGlobales.fWD_autorisation();
        erreurAffichee("WS_Acces_Autorise");
        assertEquals(0, vWD_gnAut.getInt());
        // After the failure, number and state are empty and meeting and database are 0.
        assertEquals("\t\t0\t0", GWDCPCOL_ProceduresGlobales.fWD_trouve_NumeroCourse(new WDEntier4(0), new WDEntier4(0)).getString());
        erreurAffichee("WS_Authentification_Pilote3");
        // A failed WS_WebSrvDispo returns 0 and leaves gsImgAnnonce as it was.
        assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_webSrvDisponible().getInt());
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        assertEquals("x.png", vWD_gsImgAnnonce.getString());
    }

    @Test
    public void listesDesArchives() throws Exception {
        table("meetings", "nDb\tnMeet\tnCategorie\tsDate\tsLibelle", "1\t10\t1\t2024-04-15\tTour Auto 2024", "2\t3\t2\t2024-09-01\tRallye 2024",
                "1\t11\t1\t2099-04-20\tTour Auto 2099");
        table("categories", "nCode\tsLibelle", "1\tRallye historique", "2\tRallye moderne");
        vWD_gsArchives_Annee.setValeur("2024");
        GWDCPCOL_ProceduresGlobales.fWD_annees_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Categories();
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Histo();
        // Years come newest first, each with its meeting count and a "Saison" label.
        assertEquals("2099|1|Saison 2099;2024|2|Saison 2024;", lignes(vWD_gtabAnnee, "sAnnee", "nMeetNB", "sLibelle"));
        assertEquals("1|Rallye historique;2|Rallye moderne;", lignes(vWD_gtabMeetingCtg, "nCode", "sLibelle"));
        // Only the 2024 meetings remain, meeting 2099 excluded, and 3 comes before 10 though it
        // was written after it.
        assertEquals("3|Rallye 2024;10|Tour Auto 2024;", lignes(vWD_gtabMeetingHst, "nMeet", "sLibelle"));
        // After these calls gsArchives_Annee is empty.
        assertEquals("", vWD_gsArchives_Annee.getString());

        // Stopping the server makes each call fail on the connection rather than through fail;
        // null keeps arrete from stopping it again.
        serveur.stop();
        serveur = null;
        GWDCPCOL_ProceduresGlobales.fWD_annees_Liste();
        erreurAffichee("WS_Annees");
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Categories();
        erreurAffichee("WS_Meeting_Categories");
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Histo();
        erreurAffichee("WS_Meeting_Histo");
        // Each failed procedure leaves its array empty.
        assertEquals("", lignes(vWD_gtabAnnee, "sAnnee") + lignes(vWD_gtabMeetingCtg, "nCode") + lignes(vWD_gtabMeetingHst, "nMeet"));
    }

    @Test
    public void optionsDuMeeting() throws Exception {
        // The meeting 13 row must not appear in the list for meeting 12.
        table("annexes", "nDb\tnMeet\tnNumero\tsCode\tsLibelle\tnTeam", "1\t12\t1\tA\tCompétition\t0", "1\t12\t2\tR\tRégularité\t1",
                "1\t13\t3\tX\tAutre meeting\t0");
        // G9 belongs to database 2, so it must not appear for database 1.
        table("groupes", "nDb\tnMeet\tsCode\tsLibelle", "1\t12\tG1\tGroupe 1", "2\t12\tG9\tAutre base");
        table("plateaux", "nDb\tnMeet\tnNumero\tsLibelle", "1\t12\t3\tPlateau VHRS");
        vWD_gnMeet_DataBase.setValeur(1);
        vWD_gnMeet_EnCours.setValeur(12);
        vWD_gnAnnexe_Num.setValeur(2);
        vWD_gsGroupe_Code.setValeur("G1");
        vWD_gnPlateau_Num.setValeur(3);
        GWDCPCOL_ProceduresGlobales.fWD_annexe_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_groupe_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_plateau_Liste();
        assertEquals("1|A|Compétition|0;2|R|Régularité|1;", lignes(vWD_gtabAnnexe, "nNumero", "sCode", "sLibelle", "nTeam"));
        assertEquals("G1|Groupe 1;", lignes(vWD_gtabGroupe, "sCode", "sLibelle"));
        // With gbPlateau false the plateau array stays empty and the three selections reset to 0,
        // "" and 0, although annexe 2 and group G1 are in the lists.
        assertEquals("|0||0", lignes(vWD_gtabPlateau, "nNumero") + "|" + vWD_gnAnnexe_Num.getString() + "|" + vWD_gsGroupe_Code.getString() + "|"
                + vWD_gnPlateau_Num.getString());
        vWD_gbPlateau.setValeur(true);
        // With gbPlateau true the plateaux of the meeting are fetched.
        GWDCPCOL_ProceduresGlobales.fWD_plateau_Liste();
        assertEquals("3|Plateau VHRS;", lignes(vWD_gtabPlateau, "nNumero", "sLibelle"));

        serveur.fail("WS_Annexes", "WS_Groupes", "WS_Plateaux");
        GWDCPCOL_ProceduresGlobales.fWD_annexe_Liste();
        erreurAffichee("WS_Annexes");
        GWDCPCOL_ProceduresGlobales.fWD_groupe_Liste();
        erreurAffichee("WS_Groupes");
        GWDCPCOL_ProceduresGlobales.fWD_plateau_Liste();
        erreurAffichee("WS_Plateaux");
        assertEquals("", lignes(vWD_gtabAnnexe, "sCode") + lignes(vWD_gtabGroupe, "sCode") + lignes(vWD_gtabPlateau, "sLibelle"));

        vWD_gsMonMunero.setValeur("107");
        vWD_gbMeet_Defaut.setValeur(true);
        vWD_gbClassement_Indice.setValeur(true);
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Change();
        // Changing meeting resets gnMeet_EnCours to 0, clears both flags and writes the parameter
        // file into the app's files folder.
        assertEquals(0, vWD_gnMeet_EnCours.getInt());
        assertFalse(vWD_gbMeet_Defaut.getBoolean() || vWD_gbClassement_Indice.getBoolean());
        String strParam = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PKS_Param").toPath()),
                StandardCharsets.UTF_8);
        // The file uses CRLF line ends, with Défaut=0 followed directly by MonNuméro and the value
        // of gsMonMunero.
        assertTrue(strParam, strParam.contains("\r\nDéfaut=0\r\nMonNuméro=107\r\n"));
    }
}
