/*
 * Checks the emergency and position features against Robolectric's location manager. Each test
 * seeds one pilot and two address rows, starts the server and the app, and grants location
 * permissions. It keeps the shadow manager so etat can switch providers and set last fixes.
 * urgenceEtPosition opens FI_Abandon_Signale, and position waits for the Position_Trouve threads
 * it started before reading what the window shows. dernierePositionConnue runs the polling
 * procedure on its own thread and checks when it ends and what gPositionActuelle holds. While
 * waiting, the main looper is run because results reach the screen through it.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static fr.pcsoft.wdjava.core.EWDPropriete.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import ws.StandInServer;

/** Urgence opens FI_Abandon_Signale, Position_Trouve shows my address there, DernièrePositionConnue polls the GPS. */
@RunWith(RobolectricTestRunner.class)
public class PositionTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;
   private ShadowLocationManager gps;

   @Before public void demarre() throws Exception {
      File d = dossier.getRoot();
      Files.writeString(new File(d, "pilotes.tsv").toPath(), "nIDSeq\tnDb\tnMeet\tsNumero\tsEtat\n501\t1\t12\t107\tEn course\n");
      // The fix used later, 47.3/5.0, is expected to show Dijon.
      Files.writeString(new File(d, "adresses.tsv").toPath(), "rLatitude\trLongitude\tsAdresse\n48.85\t2.35\tParis\n47.32\t5.04\tDijon\n");
      serveur = StandInServer.start(d);
      SecuritePublicTest.demarre(d);
      // Fine and coarse location are both granted before any position call.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
      gps = shadowOf((LocationManager)RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
   }

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   private static Location lieu(String fournisseur, double lat, double lon) {
      Location l = new Location(fournisseur);
      l.setLatitude(lat);
      l.setLongitude(lon);
      l.setTime(System.currentTimeMillis());
      return l;
   }

   /**
    * Network is off in every state this sets, so only GPS and its last fix count; a null fix means
    * GPS has none.
    */
   private void etat(boolean gpsActif, Location fix) {
      gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsActif);
      gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
      gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
   }

   /** Runs the main looper until the thread ends (bounded): Position_Affiche comes through it. */
   private static boolean attend(Thread t, long ms) throws Exception {
      // Idles every 10 ms while the thread lives and time remains, then once more so a post made
      // as it ended also runs. Returns whether it ended.
      for(long fin = System.currentTimeMillis() + ms; t.isAlive() && System.currentTimeMillis() < fin; Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
      shadowOf(Looper.getMainLooper()).idle();
      return !t.isAlive();
   }

   /**
    * Live threads named Position_Trouve; a snapshot taken before opening lets position ignore
    * searches already running.
    */
   private static Set<Thread> recherches() {
      Set<Thread> s = new HashSet<>(Thread.getAllStackTraces().keySet());
      s.removeIf(t -> !t.getName().equals("Position_Trouve") || !t.isAlive());
      return s;
   }

   /**
    * Reads which internal window FEN_Principale's FI_Ecran0 shows, from its source-window
    * property.
    */
   private static String fiAffichee() { return WDIndirection.get("FEN_Principale.FI_Ecran0", 4).getProp(PROP_FENETRESOURCE).getString(); }

   /**
    * Opens FI_Abandon_Signale that way and returns the position text it shows once the search it
    * started on opening has ended (bounded wait, running the main looper for Position_Affiche).
    */
   private static String position(Runnable ouverture) throws Exception {
      Set<Thread> avant = recherches();
      ouverture.run();
      assertEquals("FI_Abandon_Signale", fiAffichee());
      GWDFIFI_Abandon_Signale fi = ms_Project.getFI_Abandon_Signale();
      // Waits up to 10 s, idling, until no new search is alive and the reading label is hidden;
      // the asserts below fail if that never happens.
      for(long fin = System.currentTimeMillis() + 10000; System.currentTimeMillis() < fin; Thread.sleep(10)) {
         shadowOf(Looper.getMainLooper()).idle();
         Set<Thread> encours = recherches();
         encours.removeAll(avant);
         if(encours.isEmpty() && !fi.mWD_LIB_Lecture_Position.getVue().isShown()) break;
      }
      assertFalse(fi.mWD_LIB_Lecture_Position.getVue().isShown());
      assertTrue(fi.mWD_IMG_Retour.getVue().isShown());
      return ((TextView)fi.mWD_LIB_MaPosition.getVue()).getText().toString();
   }

   /**
    * Opens the window by a direct window change, not through Urgence.
    */
   private static final Runnable OUVRE = () -> GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_Abandon_Signale"));

   @Test public void urgenceEtPosition() throws Exception {
      // No number for this pilot: nothing opens.
      vWD_gnIDStatus.setValeur(2);
      // IDSeq 999 matches no pilot row, so FI_Meeting_Liste stays shown.
      vWD_gnIDSeq.setValeur(999);
      GWDCPCOL_ProceduresGlobales.fWD_urgence();
      assertEquals("FI_Meeting_Liste", fiAffichee());

      etat(false, null);
      // 501 matches the pilot row, whose number 107 is then copied into gsMsgMonNumero.
      vWD_gnIDSeq.setValeur(501);
      assertEquals("GPS inaccessible: ma position ne peut pas être déterminée automatiquement", position(GWDCPCOL_ProceduresGlobales::fWD_urgence));
      assertEquals("107", vWD_gsMsgMonNumero.getString());

      // GPS on with no last fix gives the not-determined message rather than the inaccessible one.
      etat(true, null);
      assertEquals("Ma position n'a pas pu être déterminée automatiquement", position(OUVRE));

      etat(true, lieu(LocationManager.GPS_PROVIDER, 47.3, 5.0));
      assertEquals("Dijon", position(OUVRE));
   }

   @Test public void dernierePositionConnue() throws Exception {
      // The thread is created first but started only after etat, so the procedure sees the state
      // set below.
      Thread t = new Thread(GWDCPCOL_ProceduresGlobales::fWD_dernierePositionConnue);
      // GPS without a fix: the failure switches to the network, whose fix ends the polling.
      etat(true, null);
      gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
      gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, lieu(LocationManager.NETWORK_PROVIDER, 48.85, 2.35));
      t.start();
      // The network fix ends the polling and becomes the valid current position, longitude 2.35.
      assertTrue(attend(t, 10000));
      assertTrue(vWD_gPositionActuelle.getProp(PROP_POSITIONVALIDE).getBoolean());
      assertEquals(2.35, vWD_gPositionActuelle.getProp(PROP_LONGITUDE).getDouble(), 1e-9);

      // GPS off (state 2): one pass, no position.
      etat(false, null);
      t = new Thread(GWDCPCOL_ProceduresGlobales::fWD_dernierePositionConnue);
      t.start();
      // GPS off: the procedure ends within 5 s and the position is invalid.
      assertTrue(attend(t, 5000));
      assertFalse(vWD_gPositionActuelle.getProp(PROP_POSITIONVALIDE).getBoolean());

      // No fix anywhere: it keeps polling until asked to stop.
      etat(true, null);
      gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
      gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
      t = new Thread(GWDCPCOL_ProceduresGlobales::fWD_dernierePositionConnue);
      t.start();
      // With no fix on either provider the thread is still alive after 2.5 s; setting gbThreadStop
      // ends it.
      assertFalse(attend(t, 2500));
      vWD_gbThreadStop.setValeur(true);
      assertTrue(attend(t, 5000));
      assertFalse(vWD_gPositionActuelle.getProp(PROP_POSITIONVALIDE).getBoolean());
   }
}
