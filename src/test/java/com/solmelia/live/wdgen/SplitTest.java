package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import ws.StandInServer;

/** FI_Split opened from the main window shows the split times and recomputes the gaps. */
@RunWith(RobolectricTestRunner.class)
public class SplitTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   private void table(String nom, String lignes) throws Exception {
      Files.writeString(new File(dossier.getRoot(), nom + ".tsv").toPath(), lignes);
   }

   /** The app started from its launcher (those web-service methods failing), then FI_Split opened in
    *  FI_Ecran0 as the app opens its internal windows, for event 1 of meeting 12 of database 1. */
   private ViewGroup ouvreSplit(String... pannes) throws Exception {
      table("applis", "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\nPKS Tour Auto\t1\t\t0\tSolmeLiaLive\n");
      serveur = StandInServer.start(dossier.getRoot());
      serveur.fail(pannes);
      Robolectric.buildActivity(WDLanceurGen.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Robolectric.buildActivity(Class.forName(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      vWD_gnMeet_DataBase.setValeur(1);
      vWD_gnMeet_EnCours.setValeur(12);
      vWD_gnEpreuve_Num.setValeur(1);
      vWD_gsEpreuve_Code.setValeur("ES1");
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_Split"));
      shadowOf(Looper.getMainLooper()).idle();
      return (ViewGroup)vue("TABLE_Split");
   }

   private static View vue(String nom) { return ((WDChamp)WDIndirection.get("FEN_Principale.FI_Ecran0." + nom, 4)).getVue(); }

   /** The rows of the table as shown: the texts of their visible cells, "|" between cells, ";" after each row. */
   private static String lignes(ViewGroup table) {
      StringBuilder sb = new StringBuilder();
      for(int i = 0; i < lignes(table, -1).getChildCount(); i++) sb.append(textes(lignes(table, i))).append(';');
      return sb.toString();
   }

   /** Row n (from 0) of the table's view, or the group of its rows (-1); -2: the column titles. */
   private static ViewGroup lignes(ViewGroup table, int n) {
      ViewGroup corps = (ViewGroup)((ViewGroup)table.getChildAt(1)).getChildAt(0);
      return n == -2 ? (ViewGroup)table.getChildAt(0) : n == -1 ? corps : (ViewGroup)corps.getChildAt(n);
   }

   private static String textes(ViewGroup l) {
      StringBuilder sb = new StringBuilder();
      for(int i = 0; i < l.getChildCount(); i++) sb.append(i > 0 ? "|" : "").append(((TextView)l.getChildAt(i)).getText());
      return sb.toString();
   }

   private static TextView cellule(ViewGroup table, int ligne, int col) { return (TextView)lignes(table, ligne).getChildAt(col); }

   private static int fond(TextView t) { return t.getBackground() instanceof ColorDrawable ? ((ColorDrawable)t.getBackground()).getColor() : 0; }

   @Test public void tempsIntermediaires() throws Exception {
      table("splits", "nDb\tnMeet\tnEpreuve\tnPoint\trKlm\tnPrec\n1\t12\t1\t1\t4.2\t1\n1\t12\t1\t2\t9.7\t1\n");
      String passages = "nDb\tnMeet\tnEpreuve\tsNumero\tnPoint\tnTemps\n1\t12\t1\t107\t1\t182340\n1\t12\t1\t107\t2\t421870\n"
            + "1\t12\t1\t112\t1\t179960\n1\t12\t1\t112\t2\t418030\n1\t12\t1\t214\t1\t190510\n1\t12\t1\t214\t2\t447300\n1\t12\t1\t33\t1\t179960\n";
      table("passages", passages);
      ViewGroup table = ouvreSplit();
      assertEquals("Temps inter ESES1", ((TextView)vue("LIB_Fen_Titre")).getText().toString());
      // Two points: two columns titled with their kilometre, the other three hidden; 112 (first at the last point) is the reference.
      assertEquals("N°|4.2 km|9.7 km", textes(lignes(table, -2)));
      assertEquals("112|02:59.9|06:58.0;107|+00:02.3|+00:03.8;214|+00:10.5|+00:29.2;33|=|XXX;", lignes(table));
      assertEquals(WDChamp.couleurAndroid(10092441), fond(cellule(table, 0, 0)));
      assertEquals(WDChamp.couleurAndroid(10066431), cellule(table, 3, 2).getCurrentTextColor());
      assertEquals(WDChamp.couleurAndroid(0), cellule(table, 3, 1).getCurrentTextColor());

      // A tap on 107: every gap against it, its own times on its row.
      lignes(table, 1).performClick();
      assertEquals("112|-00:02.3|-00:03.8;107|03:02.3|07:01.8;214|+00:08.1|+00:25.4;33|-00:02.3|XXX;", lignes(table));
      assertEquals(WDChamp.couleurAndroid(10092441), fond(cellule(table, 1, 2)));
      assertEquals(0, fond(cellule(table, 0, 0)));
      assertEquals(WDChamp.couleurAndroid(10066431), cellule(table, 3, 2).getCurrentTextColor());

      // The find image: my number becomes the reference; an unknown one is said so.
      vWD_gsMonMunero.setValeur("214");
      vue("IMG_Trouver").performClick();
      assertEquals("112|-00:10.5|-00:29.2;107|-00:08.1|-00:25.4;214|03:10.5|07:27.3;33|-00:10.5|XXX;", lignes(table));
      vWD_gsMonMunero.setValeur("999");
      vue("IMG_Trouver").performClick();
      assertEquals("Numéro 999 non trouvé", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

      // Refresh: the passages read again, against the current reference.
      table("passages", passages + "1\t12\t1\t8\t1\t200000\n");
      vue("BTN_Toolbar9").performClick();
      assertEquals("112|-00:10.5|-00:29.2;107|-00:08.1|-00:25.4;214|03:10.5|07:27.3;33|-00:10.5|XXX;8|+00:09.4|XXX;", lignes(table));
   }

   @Test public void sixPointsCinqColonnes() throws Exception {
      StringBuilder splits = new StringBuilder("nDb\tnMeet\tnEpreuve\tnPoint\trKlm\tnPrec\n");
      StringBuilder passages = new StringBuilder("nDb\tnMeet\tnEpreuve\tsNumero\tnPoint\tnTemps\n");
      for(int p = 1; p <= 6; p++) {
         splits.append("1\t12\t1\t" + p + "\t" + p + "\t1\n");
         passages.append("1\t12\t1\t107\t" + p + "\t" + p * 60000 + "\n1\t12\t1\t112\t" + p + "\t" + (p * 60000 + 2000) + "\n");
      }
      table("splits", splits.toString());
      table("passages", passages.toString());
      ViewGroup table = ouvreSplit();
      // Six points, six results a number: the five columns are filled, the sixth point left out, and the busy indicator is gone.
      assertEquals("N°|1 km|2 km|3 km|4 km|5 km", textes(lignes(table, -2)));
      assertEquals("107|01:00.0|02:00.0|03:00.0|04:00.0|05:00.0;112|+00:02.0|+00:02.0|+00:02.0|+00:02.0|+00:02.0;", lignes(table));
      assertNull(WDAPIDivers.getIndicateur(WDCollProcAndroid.getActiviteEnCours()));
      lignes(table, 1).performClick();
      assertEquals("107|-00:02.0|-00:02.0|-00:02.0|-00:02.0|-00:02.0;112|01:02.0|02:02.0|03:02.0|04:02.0|05:02.0;", lignes(table));
   }

   @Test public void serviceEnPanne() throws Exception {
      table("splits", "nDb\tnMeet\tnEpreuve\tnPoint\trKlm\tnPrec\n1\t12\t1\t1\t4.2\t1\n");
      table("passages", "nDb\tnMeet\tnEpreuve\tsNumero\tnPoint\tnTemps\n1\t12\t1\t107\t1\t182340\n");
      ViewGroup table = ouvreSplit("WS_Split_Inter", "WS_Split_Temps1");
      // Both calls fail: each shows the message with its error, and the table stays empty.
      List<Dialog> l = ShadowDialog.getShownDialogs();
      for(int i = 0; i < 2; i++) {
         String message = shadowOf((AlertDialog)l.get(l.size() - 2 + i)).getMessage().toString();
         assertTrue(message, message.startsWith("Erreur de communication avec le serveur :\n") && message.endsWith("Méthode WS_Split_" + (i == 0 ? "Inter" : "Temps1") + " en panne"));
      }
      assertEquals("", lignes(table));
   }
}
