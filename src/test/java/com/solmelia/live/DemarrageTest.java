/*
 * Runs the launcher under Robolectric against a StandInServer fed from a temporary folder, then
 * opens the activity the launcher starts. It checks two start paths: an announcement shown and
 * then closed, ending on the meeting list; and nOK at 0, where an alert is shown and the window
 * finishes. Each test writes its own applis rows, and the server is stopped after each test.
 */
package com.solmelia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.solmelia.live.wdgen.WDLanceurGen;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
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
import ws.StandInServer;

/** The launcher shows the splash, starts the project and opens the main window. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /** Runs the launcher and the main window it opens, with the stand-in's applis table. */
   private Activity demarre(String applis) throws Exception {
      // The applis table is tab-separated with its header first. The row given by each test
      // follows it.
      Files.writeString(new File(dossier.getRoot(), "applis.tsv").toPath(), "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\n" + applis);
      new File(dossier.getRoot(), "annonces").mkdir();
      // pub.png is the name the first test's sImgAnnonce column gives, and the splash drawable's
      // bytes serve as its content.
      Files.copy(new File("src/main/res/drawable/s_p_l_a_s_c_r_e_e_n________1.png").toPath(), new File(dossier.getRoot(), "annonces/pub.png").toPath());
      serveur = StandInServer.start(dossier.getRoot());
      Activity lanceur = Robolectric.buildActivity(WDLanceurGen.class).setup().get();
      android.view.ViewGroup splash = (android.view.ViewGroup)((android.view.ViewGroup)lanceur.findViewById(android.R.id.content)).getChildAt(0);
      // The splash's last child must show the splashscreen_version string, checked before the
      // looper runs while the launcher still shows it.
      assertEquals(lanceur.getString(R.string.splashscreen_version), ((TextView)splash.getChildAt(splash.getChildCount() - 1)).getText().toString());
      // Idling the main looper lets the launcher's start sequence run. The activity it starts is
      // only recorded by Robolectric, so the next lines build it by hand.
      shadowOf(Looper.getMainLooper()).idle();
      Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // The started intent's class is loaded by name and built with that same intent, and a second
      // of looper time then lets its delayed work run.
      Activity a = Robolectric.buildActivity(Activity.class.getClassLoader().loadClass(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      return a;
   }

   private static WDObjet champ(String nom) { return WDIndirection.get("FEN_Principale." + nom, 4); }

   @Test public void annonceFermeePuisListeDesMeetings() throws Exception {
      demarre("PKS Tour Auto\t1\tpub.png\t0\tSolmeLiaLive\n");
      // PROP_PLAN is 50 while the announcement is shown and 0 once IMG_Ferme's handler has run.
      assertEquals(50, WDIndirection.get("FEN_Principale", 1).getProp(EWDPropriete.PROP_PLAN).getInt());
      assertTrue(champ("IMG_Annonce").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
      WDAPIVM.executeTraitement(champ("IMG_Ferme"), 18);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(0, WDIndirection.get("FEN_Principale", 1).getProp(EWDPropriete.PROP_PLAN).getInt());
      assertEquals("FI_Meeting_Liste", champ("FI_Ecran0").getProp(EWDPropriete.PROP_FENETRESOURCE).getString());
      assertEquals("Meetings en cours", ((TextView)((WDChamp)champ("FI_Ecran0.LIB_Fen_Titre")).getVue()).getText().toString());
   }

   @Test public void serviceIndisponibleFermeLaFenetre() throws Exception {
      // nOK at 0 and no image: the app shows a message asking to be connected and finishes the
      // activity.
      Activity a = demarre("PKS Tour Auto\t0\t\t0\tSolmeLiaLive\n");
      assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Vous devez être connecté"));
      assertTrue(a.isFinishing());
   }
}
