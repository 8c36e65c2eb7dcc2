/*
 * Starts the app as its launcher does, with a StandInServer serving one applis row, opens
 * FI_TableauBordCircuit through fWD_fenetre_Change and taps the toolbar's radio button. The radio
 * counts as on when MM_Radio is playing and the button reads "Radio off" with the radio_down
 * background, and as off in the reverse case. When playback cannot start, whether from a URL with
 * no media or a blank one, the button stays "Radio on" and an alert reports the radio as
 * unavailable.
 */
package com.solmelia.live.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import com.solmelia.live.R;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import ws.StandInServer;

/** The radio button of FI_TableauBordCircuit starts and stops gsRadioUrl in MM_Radio. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   /** The app started from its launcher, then FI_TableauBordCircuit opened as the app does. */
   @Before public void demarre() throws Exception {
      // A single applis row with an empty sImgAnnonce and nSecurite 0.
      Files.writeString(new File(dossier.getRoot(), "applis.tsv").toPath(), "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\nPKS Tour Auto\t1\t\t0\tSolmeLiaLive\n");
      serveur = StandInServer.start(dossier.getRoot());
      // The launcher starts the main activity by an intent; idling the main looper lets that start
      // be recorded so getNextStartedActivity can return it.
      Robolectric.buildActivity(WDLanceurGen.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // The activity named in the intent is built with that same intent.
      Robolectric.buildActivity(Class.forName(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup();
      // Runs main-looper tasks delayed up to a second before the window is switched.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_TableauBordCircuit"));
      shadowOf(Looper.getMainLooper()).idle();
   }

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /** A tap on the toolbar's radio button: the button, after its action. */
   private static Button tape() {
      // Looked up by its full path through the main window and pane FI_Ecran0.
      Button b = (Button)((WDChamp)WDIndirection.get("FEN_Principale.FI_Ecran0.BTN_Toolbar8", 4)).getVue();
      // isShown needs the button and all its parents visible, so the tap hits a reachable button.
      assertTrue(b.isShown());
      b.performClick();
      // Lets the work the click posted finish before the caller checks the state.
      shadowOf(Looper.getMainLooper()).idle();
      return b;
   }

   private static boolean enLecture() { return ((WDChampMultimedia)WDIndirection.get("FEN_Principale.MM_Radio", 4)).isEnLecture(); }

   @Test public void demarreEtArreteLaRadio() {
      String url = GWDPTAO_Mobile.vWD_gsRadioUrl.getString();
      // The media registration below only matches this exact URL.
      assertEquals("http://127.0.0.1:18080/radio", url);
      // ShadowMediaPlayer only prepares sources it knows; registering a 600000 ms media lets
      // playback start.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
      Button b = tape();
      assertTrue(enLecture());
      assertEquals("Radio off", b.getText().toString());
      assertEquals(R.drawable.radio_down, shadowOf(b.getBackground()).getCreatedFromResId());
      b = tape();
      assertFalse(enLecture());
      assertEquals("Radio on", b.getText().toString());
      assertEquals(R.drawable.radio_up, shadowOf(b.getBackground()).getCreatedFromResId());
   }

   /** A start that fails (no media at the URL), then no URL at all. */
   @Test public void radioNonDisponible() {
      // The first URL has no media registered, so the player fails; the second is blank.
      for(String url : new String[] {"http://127.0.0.1:18080/muette", " "}) {
         GWDPTAO_Mobile.vWD_gsRadioUrl.setValeur(url);
         Button b = tape();
         assertFalse(enLecture());
         assertEquals("Radio on", b.getText().toString());
         AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
         assertEquals("Radio non disponible", shadowOf(d).getMessage().toString());
         // Dismissed so the next pass reads its own dialog.
         d.dismiss();
      }
   }
}
