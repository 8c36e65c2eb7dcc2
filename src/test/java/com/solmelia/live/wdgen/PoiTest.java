/*
 * Checks the point-of-interest flow on FI_Navigation's map. A long press opens FEN_POI with the
 * pressed point's coordinates and eight type rows, each with its label and drawable. Tapping a
 * type sends a gpslive row, adds one marker to the map and closes the window. Tapping that marker
 * shows its label, and Fermer closes the window without sending. appuiLong simulates the press and
 * builds the activity it starts; inseres reads the rows the server recorded. The new point is
 * expected as nSeq 42, one above the seeded row's 41.
 */
package com.solmelia.live.wdgen;

import static fr.pcsoft.wdjava.core.EWDPropriete.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.solmelia.live.R;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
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

/** A long press on FI_Navigation's map opens FEN_POI; a tap on a type adds that POI. */
@RunWith(RobolectricTestRunner.class)
public class PoiTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /** Long press on the map at (x, y): FEN_POI opens with that point's coordinates. */
   private Activity appuiLong(View carte, float x, float y) {
      // A down event, then looper time 100 ms past the long-press timeout so the long-press
      // callback fires before the up. An up sent sooner would count as a tap.
      long t = SystemClock.uptimeMillis();
      carte.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
      carte.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
      // FEN_POI's activity is built from the intent the long press started, so the window's fields
      // exist for the checks.
      return Robolectric.buildActivity(GWDFFEN_POI.WDActiviteFenetre.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
   }

   /** The rows the stand-in inserted into its gpslive table. */
   @SuppressWarnings("unchecked")
   private List<Map<String, String>> inseres() throws Exception {
      Field f = StandInServer.class.getDeclaredField("m_ajouts");
      f.setAccessible(true);
      // m_ajouts maps table names to lists of inserted rows; a table with no insert gives an empty
      // list.
      return ((Map<String, List<Map<String, String>>>)f.get(serveur)).getOrDefault("gpslive", List.of());
   }

   @Test public void typeChoisiAjouteLeMarqueur() throws Exception {
      Files.writeString(new File(dossier.getRoot(), "gpslive.tsv").toPath(), "nSeq\tsIMEI\tnDb\tnMeet\tnType\tnEtape\trLatitude\trLongitude\tsLibelle\tnDuree\n41\tX\t1\t12\t2\t1\t48.7\t2.4\tRadar\t900000\n");
      serveur = StandInServer.start(dossier.getRoot());
      // The app is started on the same folder once the server is running.
      SecuritePublicTest.demarre(dossier.getRoot());
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_Navigation"));
      // A second of looper time lets the window switch and the map layout run, so the map has a
      // size.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      GWDFIFI_Navigation nav = GWDPTAO_Mobile.ms_Project.getFI_Navigation();
      View carte = nav.mWD_CARTE_Position.getVue();
      assertTrue(carte.getWidth() > 0);
      // A point three quarters across and a quarter down; versPosition gives its latitude and
      // longitude, both expected to be positive.
      float x = carte.getWidth() * 0.75f, y = carte.getHeight() * 0.25f;
      double[] pos = nav.mWD_CARTE_Position.versPosition(x, y);
      assertTrue(pos[0] > 0 && pos[1] > 0);

      Activity poi = appuiLong(carte, x, y);
      GWDFFEN_POI fen = GWDPTAO_Mobile.ms_Project.mWD_FEN_POI;
      // The label shows latitude and longitude joined by a slash, as Java formats the doubles.
      assertEquals(pos[0] + "/" + pos[1], ((TextView)fen.mWD_LIB_Position.getVue()).getText().toString());
      // The repeater's rows sit in the first child of its view, one per type.
      ViewGroup lignes = (ViewGroup)((ViewGroup)fen.mWD_ZR_POI.getVue()).getChildAt(0);
      String[] types = {"Radar", "Divers", "Hôtel", "Départ ES", "Arrivée ES", "Point-stop ES", "Parc fermé", "Parc assistance"};
      int[] images = {R.drawable.radar, R.drawable.divers, R.drawable.hotel, R.drawable.depart, R.drawable.arrivee, R.drawable.stop, R.drawable.parc_ferme, R.drawable.assistance};
      assertEquals(8, lignes.getChildCount());
      for(int n = 1; n <= 8; n++) {
         assertEquals(types[n - 1], ((TextView)((WDChamp)fen.mWD_ZR_POI.get(n).get("LIB_POI")).getVue()).getText().toString());
         ImageView iv = (ImageView)((WDChamp)fen.mWD_ZR_POI.get(n).get("IMG_POI")).getVue();
         // Row n's image must come from the drawable of types[n - 1].
         assertEquals(images[n - 1], shadowOf(iv.getDrawable()).getCreatedFromResId());
      }

      // A tap on "Hôtel" (type 11) sends the POI, adds its marker to the map and closes.
      lignes.getChildAt(2).performClick();
      // Idling lets the send, the marker and the closing of the window run.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(poi.isFinishing());
      Map<String, String> r = inseres().get(0);
      // The sent row carries nSeq 42, type 11 for Hôtel, and the label, with the pressed
      // coordinates below.
      assertEquals("42|11|Hôtel", r.get("nSeq") + "|" + r.get("nType") + "|" + r.get("sLibelle"));
      assertEquals(pos[0], Double.parseDouble(r.get("rLatitude")), 1e-9);
      assertEquals(pos[1], Double.parseDouble(r.get("rLongitude")), 1e-9);
      // Exactly one marker: its name is P% followed by the sequence, its description the label,
      // and its image the hotel drawable.
      assertEquals(1, nav.mWD_CARTE_Position.getMarqueurs().size());
      WDObjet m = nav.mWD_CARTE_Position.getMarqueurs().get(0);
      assertEquals("P%42|Hôtel", m.getProp(PROP_NOM).getString() + "|" + m.getProp(PROP_DESCRIPTION).getString());
      assertEquals(R.drawable.hotel, WDChampImage.getIdDrawable(poi, m.getProp(PROP_IMAGE).getString()));
      assertEquals(pos[0], m.getProp(PROP_POSITION).getProp(PROP_LATITUDE).getDouble(), 1e-9);
      assertEquals(pos[1], m.getProp(PROP_POSITION).getProp(PROP_LONGITUDE).getDouble(), 1e-9);
      // gnPOI_Perso holds the sequence of the point just added.
      assertEquals(42, nav.vWD_gnPOI_Perso.getInt());

      // A tap on the new marker runs its click action, ClicMarqueur, which shows its label.
      float[] e = nav.mWD_CARTE_Position.versEcran(pos[0], pos[1]);
      long t = SystemClock.uptimeMillis();
      carte.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, e[0], e[1], 0));
      carte.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, e[0], e[1], 0));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Hôtel", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

      // Fermer closes without sending anything.
      poi = appuiLong(carte, x, y);
      assertNotNull(fen.mWD_BTN_Fermer.getVue());
      fen.mWD_BTN_Fermer.getVue().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(poi.isFinishing());
      // After Fermer there is still one sent row and one marker.
      assertEquals(1, inseres().size());
      assertEquals(1, nav.mWD_CARTE_Position.getMarqueurs().size());
   }
}
