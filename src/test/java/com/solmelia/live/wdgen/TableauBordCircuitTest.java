/*
 * These tests write tab-separated tables into a temporary folder and start a web-service server
 * that reads that folder. They then launch the app through its launcher and then the main activity
 * the launcher starts, with meeting 12 of database 1 set as current. The dashboard is opened in
 * FI_Ecran0 through the global procedure. Helpers read back what its repeated zones, combo and
 * title show by walking the Android views that WDIndirection paths resolve to. Every user action
 * is followed by idling the main looper so the posted handling runs before the asserts. The first
 * test follows the whole dashboard flow; the second makes two service methods fail and checks the
 * error dialogs and the empty lists.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import ws.StandInServer;

/** FI_TableauBordCircuit opened from the main window lists the meeting's files and opens them. */
@RunWith(RobolectricTestRunner.class)
public class TableauBordCircuitTest {
   /**
    * The data root the server reads, one .tsv file per table; JUnit deletes it after each test.
    */
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   /**
    * The field is still null when a test fails before demarre has started the server.
    */
   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /**
    * Writes the text unchanged: a header row of column names, then one row per line, with columns
    * split by tabs.
    */
   private void table(String nom, String lignes) throws Exception {
      Files.writeString(new File(dossier.getRoot(), nom + ".tsv").toPath(), lignes);
   }

   /** The app started from its launcher on meeting 12 of database 1. */
   private void demarre() throws Exception {
      // The applis table is written before the server is started on the folder.
      table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\nPKS Tour Auto\t1\t\t0\tSolmeLiaLive\n");
      serveur = StandInServer.start(dossier.getRoot());
      // setup runs create, start and resume on the launcher; the idle lets its posted work run,
      // which records the main activity's intent as the next started activity.
      Robolectric.buildActivity(WDLanceurGen.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      // The main activity class is only known from that intent, so it is loaded by name and built
      // with the intent. The looper then runs one second of scheduled time so delayed startup
      // tasks run too.
      Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Robolectric.buildActivity(Class.forName(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // Set after startup so that these values, which the FICHIERS rows use, are the ones in place
      // when the dashboard opens.
      vWD_gnMeet_DataBase.setValeur(1);
      vWD_gnMeet_EnCours.setValeur(12);
   }

   /** The dashboard opened in FI_Ecran0 as the app opens its internal windows. */
   private static void ouvre() {
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_TableauBordCircuit"));
      // Idling runs what the opening posted to the main thread, so the lists are filled when the
      // test reads them.
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * The path is relative to the main window's FI_Ecran0, so it finds controls of whichever
    * internal window is shown there at the time of the call.
    */
   private static View vue(String nom) { return ((WDChamp)WDIndirection.get("FEN_Principale.FI_Ecran0." + nom, 4)).getVue(); }

   /** The non-empty texts a view shows, "|" after each. */
   private static String textes(View v) {
      // A hidden or gone view adds nothing, and neither do any of its children, so a GONE PDF icon
      // leaves no trace.
      if(v.getVisibility() != View.VISIBLE) return "";
      // A TextView is a leaf and its children are not visited; buttons are TextViews, so their
      // captions count. For example, a label "VHC" gives "VHC|" and an empty label gives "".
      if(v instanceof TextView) return ((TextView)v).getText().length() > 0 ? ((TextView)v).getText() + "|" : "";
      StringBuilder sb = new StringBuilder();
      // Children are visited in index order, so texts come out in the order of the view hierarchy.
      if(v instanceof ViewGroup) for(int i = 0; i < ((ViewGroup)v).getChildCount(); i++) sb.append(textes(((ViewGroup)v).getChildAt(i)));
      return sb.toString();
   }

   /** What a repeated zone shows: each row (or break header), ";" after each. */
   private static String lignes(String zr) {
      // The zone's first child is taken as the container of its rows. Each of its children is one
      // row or one break header, so "Lundi" followed by two rows gives "Lundi|;ES 1|VHC|14:30|;ES
      // 1|VHRS|14:45|;". An empty zone gives "".
      ViewGroup c = (ViewGroup)((ViewGroup)vue(zr)).getChildAt(0);
      StringBuilder sb = new StringBuilder();
      for(int i = 0; i < c.getChildCount(); i++) sb.append(textes(c.getChildAt(i))).append(';');
      return sb.toString();
   }

   /** The view of a control in row n of a repeated zone. */
   private static View vueLigne(String zr, int n, String champ) {
      // Rows are counted from 1: row 1 is the first entry list in the assertions.
      return ((WDChamp)WDIndirection.get("FEN_Principale.FI_Ecran0." + zr, 4).get(n).get(champ)).getVue();
   }

   /** The combo's rows, "*" before the selected one. */
   private static String combo() {
      Spinner s = (Spinner)vue("COMBO_Champ");
      StringBuilder sb = new StringBuilder();
      // With three items and the first one selected, this gives "*Choisir un
      // championnat|VHC|VHRS|".
      for(int i = 0; i < s.getAdapter().getCount(); i++) sb.append(i == s.getSelectedItemPosition() ? "*" : "").append(s.getAdapter().getItem(i)).append('|');
      return sb.toString();
   }

   /** The user picks row n (from 0) of the combo. */
   private static void choisit(int n) {
      ((Spinner)vue("COMBO_Champ")).setSelection(n);
      // A Spinner reports its selection through a posted callback, so the idle lets the combo's
      // handling update the lists before they are read.
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The internal window shown in FI_Ecran0 and its title. */
   private static String fiAffichee() {
      // Joins the source window's name with the title label's texts, for example
      // "FI_TableauBordCircuit:Tableau de bord|".
      return WDIndirection.get("FEN_Principale.FI_Ecran0", 4).getProp(EWDPropriete.PROP_FENETRESOURCE).getString() + ":" + textes(vue("LIB_Fen_Titre"));
   }

   private static void clic(View v) {
      // performClick calls the listener directly; the idle then runs anything the listener posted,
      // such as a window change.
      v.performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * Five files of meeting 12. Two are type-1 entry lists with no day or time, and only the first
    * has a PDF id. Three are type-2 or type-3 results on Lundi and Mardi. Both VHC and VHRS appear
    * more than once, so the combo assertion checks that each category is listed only once.
    */
   private static final String FICHIERS = "nDb\tnMeet\tsCatégorie\tsJour\tnType\tsNomFichier\tsNatureCourse\tsHeure\tsPdfId\n"
         + "1\t12\tVHC\t\t1\tEngages_VHC.xml\tCompétition\t\tENG12\n1\t12\tVHRS\t\t1\tEngages_VHRS.xml\tRégularité\t\t\n"
         + "1\t12\tVHC\tLundi\t2\tES1_VHC.xml\tES 1\t14:30\t\n1\t12\tVHRS\tLundi\t3\tES1_VHRS.xml\tES 1\t14:45\t\n1\t12\tVHC\tMardi\t2\tES2_VHC.xml\tES 2\t11:10\t\n";

   @Test public void fichiersDuMeeting() throws Exception {
      table("fichiers", FICHIERS);
      new File(dossier.getRoot(), "pdf").mkdir();
      // The PDF is stored under the id named in the first row's sPdfId; its six bytes are compared
      // after the download.
      Files.write(new File(dossier.getRoot(), "pdf/ENG12.pdf").toPath(), new byte[]{'%', 'P', 'D', 'F', 1, 2});
      table("annexes", "nDb\tnMeet\tnNumero\tsCode\tsLibelle\tnTeam\n1\t12\t1\tA\tCompétition\t0\n");
      table("groupes", "nDb\tnMeet\tsCode\tsLibelle\n1\t12\tG1\tGroupe 1\n");
      table("plateaux", "nDb\tnMeet\tnNumero\tsLibelle\n1\t12\t3\tPlateau VHRS\n");
      // Sequence id 501 matches the vWD_gnIDSeq set below, which is how 107 and "En course" end up
      // in the message globals.
      table("pilotes", "nIDSeq\tnDb\tnMeet\tsNumero\tsEtat\n501\t1\t12\t107\tEn course\n");
      demarre();
      // The change flag is set to 1 before opening; the first assertion shows it back at 0 and the
      // annexes, groups and plateaux loaded.
      vWD_gnMeet_Change.setValeur(1);
      vWD_gbPlateau.setValeur(true);
      vWD_gnIDSeq.setValeur(501);
      ouvre();
      // The meeting changed: its annexes, groups, plateaux and my number are read again.
      assertEquals("1 1 1 107 En course 12 1 0", vWD_gtabAnnexe.getProp(EWDPropriete.PROP_OCCURRENCE).getString() + " " + vWD_gtabGroupe.getProp(EWDPropriete.PROP_OCCURRENCE).getString() + " "
            + vWD_gtabPlateau.getProp(EWDPropriete.PROP_OCCURRENCE).getString() + " " + vWD_gsMsgMonNumero.getString() + " " + vWD_gsMsgMonEtat.getString() + " "
            + vWD_gnMsgMeetEnCours.getString() + " " + vWD_gnMsgMeetDataBase.getString() + " " + vWD_gnMeet_Change.getString());
      assertEquals("FI_TableauBordCircuit:Tableau de bord|", fiAffichee());
      assertEquals("Compétition|VHC|;Régularité|VHRS|;", lignes("ZR_Engagés"));
      // Results are grouped by sJour: each new day adds a header row before its files, so three
      // files become five lines.
      assertEquals("Lundi|;ES 1|VHC|14:30|;ES 1|VHRS|14:45|;Mardi|;ES 2|VHC|11:10|;", lignes("ZR_Résultats"));
      // Row 1 has a PDF id and shows the icon; row 2 has none and hides it.
      assertEquals(View.VISIBLE + " " + View.GONE, vueLigne("ZR_Engagés", 1, "IMG_Pdf").getVisibility() + " " + vueLigne("ZR_Engagés", 2, "IMG_Pdf").getVisibility());
      assertEquals("*Choisir un championnat|VHC|VHRS|", combo());

      // The PDF of the first entry list: saved in the download folder, then opened.
      vWD_gsRepDownloadTel.setValeur(dossier.newFolder("download").getPath());
      // The file is saved under sNomFichier with .pdf in place of .xml, so Engages_VHC.xml becomes
      // Engages_VHC.pdf.
      clic(vueLigne("ZR_Engagés", 1, "BTN_PDF"));
      File pdf = new File(vWD_gsRepDownloadTel.getString(), "Engages_VHC.pdf");
      // ISO-8859-1 maps each byte to one char, so bytes 1 and 2 compare as \1 and \2.
      assertEquals("%PDF\1\2", new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1"));
      Intent vue = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW + " " + android.net.Uri.fromFile(pdf), vue.getAction() + " " + vue.getData());

      // A row opens the entries (type 1) or the classification (types 2 and 3) of its file.
      clic(vueLigne("ZR_Engagés", 1, "BTN_Ligne"));
      // The title joins the clicked row's sNatureCourse and category.
      assertEquals("FI_EngagesCircuit:Compétition VHC|", fiAffichee());
      assertEquals("Engages_VHC.xml VHC 1", vWD_gsNomFichier.getString() + " " + vWD_gsChampionnatChoisi.getString() + " " + vWD_gnTypeFichier.getString());
      clic(vue("IMG_Retour"));
      assertEquals("FI_TableauBordCircuit:Tableau de bord|", fiAffichee());

      // The championship chosen filters both lists; the combo still offers every category once.
      choisit(2);
      // Index 2 is VHRS because index 0 is the prompt row. vWD_gsChampionnat takes the chosen
      // category and the star moves to that row.
      assertEquals("VHRS|Choisir un championnat|VHC|*VHRS|", vWD_gsChampionnat.getString() + "|" + combo());
      assertEquals("Régularité|VHRS|;", lignes("ZR_Engagés"));
      // With one category chosen, result rows drop the category ("ES 1|14:45|"), and the Mardi
      // header disappears because no VHRS file falls on that day.
      assertEquals("Lundi|;ES 1|14:45|;", lignes("ZR_Résultats"));
      clic(vueLigne("ZR_Résultats", 1, "BTN_Ligne"));
      // A type-3 row opens the classification window, where a type-1 row opened the entries
      // window.
      assertEquals("FI_ClassementCircuit:ES 1 VHRS|", fiAffichee());
      assertEquals("ES1_VHRS.xml VHRS 3", vWD_gsNomFichier.getString() + " " + vWD_gsChampionnatChoisi.getString() + " " + vWD_gnTypeFichier.getString());
      clic(vue("IMG_Retour"));

      // The toolbar of a phone: the radio only. Its button starts the stream, then stops it.
      assertEquals(View.VISIBLE + " " + View.GONE + " " + View.GONE, vue("BTN_Toolbar8").getVisibility() + " " + vue("BTN_Toolbar7").getVisibility() + " " + vue("BTN_Toolbar9").getVisibility());
      // Registers the radio URL with ShadowMediaPlayer as a 600000 ms stream with no preparation
      // delay; without this registration the shadow player rejects the data source.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(vWD_gsRadioUrl.getString()), new ShadowMediaPlayer.MediaInfo(600000, 0));
      clic(vue("BTN_Toolbar8"));
      // The caption names the next action: "Radio off" while the stream plays.
      assertEquals("Radio off|", textes(vue("BTN_Toolbar8")));
      clic(vue("BTN_Toolbar8"));
      assertEquals("Radio on|", textes(vue("BTN_Toolbar8")));

      // Preferences open once, and again only after they were left.
      View preferences = vue("BTN_Toolbar7");
      clic(preferences);
      assertEquals("FI_Preferences:Préférences|", fiAffichee());
      // Counts the internal windows stacked in FI_Ecran0; a second click while the preferences are
      // shown must not add another one.
      int nHistorique = WDAPIFenetreInterne.fiListeOccurrence(new WDChaineU("FEN_Principale.FI_Ecran0")).getInt();
      clic(preferences);
      assertEquals(nHistorique, WDAPIFenetreInterne.fiListeOccurrence(new WDChaineU("FEN_Principale.FI_Ecran0")).getInt());
      clic(vue("IMG_Retour"));
      clic(vue("BTN_Toolbar7"));
      assertEquals("FI_Preferences:Préférences|", fiAffichee());
      clic(vue("IMG_Retour"));

      // Refresh: back to the list of the meetings, none chosen.
      clic(vue("BTN_Toolbar9"));
      // The refresh leaves the dashboard for the meetings list and resets the current meeting to
      // 0.
      assertEquals("FI_Meeting_Liste:Meetings en cours| 0", fiAffichee() + " " + vWD_gnMeet_EnCours.getString());
   }

   @Test public void serviceEnPanne() throws Exception {
      table("fichiers", FICHIERS);
      demarre();
      ouvre();
      vWD_gsRepDownloadTel.setValeur(dossier.newFolder("download").getPath());
      // Only these two methods fail; the calls made while the dashboard opened had already
      // succeeded.
      serveur.fail("WS_XML_PDF", "WS_XML_Fichier_Horaires");
      clic(vueLigne("ZR_Engagés", 1, "BTN_PDF"));
      erreurAffichee("WS_XML_PDF");
      // When the PDF call fails, nothing is written to the download folder and no viewer activity
      // is started.
      assertEquals(0, new File(vWD_gsRepDownloadTel.getString()).list().length);
      assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
      // Choosing row 1 reloads through WS_XML_Fichier_Horaires, which now fails, so both zones end
      // up empty and the combo keeps only its prompt row.
      choisit(1);
      erreurAffichee("WS_XML_Fichier_Horaires");
      assertEquals("", lignes("ZR_Engagés") + lignes("ZR_Résultats"));
      assertEquals("*Choisir un championnat|", combo());
   }

   /**
    * Reads the most recent alert dialog, so it must be called right after the action that raised
    * it.
    */
   private static void erreurAffichee(String methode) {
      String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
      assertTrue(message, message.startsWith("Erreur de communication avec le serveur :\n") && message.endsWith("Méthode " + methode + " en panne"));
   }
}
