/*
 * Checks how the running app reacts to broadcasts that carry the push service's actions. A
 * registration with an id must record one identifiants row built from the meeting globals. A
 * delivered message must open the notification window with its text. A registration error must
 * show an alert. Before each test, the launcher is started, the activity it starts is followed and
 * the main looper is run, so the app is up before any broadcast. diffuse drains the looper after
 * each broadcast, so the receivers have run before the assertions.
 */
package com.solmelia.live.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import fr.pcsoft.wdjava.notification.WDNotificationPush;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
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
import ws.StandInServer;

/** The registration answer and the messages the push service broadcasts to the started app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPushTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   /** The app started from its launcher, as DemarrageTest does. */
   @Before public void demarre() throws Exception {
      // The applis table is written before StandInServer.start, so the file is in the folder when
      // the server starts.
      Files.writeString(new File(dossier.getRoot(), "applis.tsv").toPath(), "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\nPKS Tour Auto\t1\t\t0\tSolmeLiaLive\n");
      serveur = StandInServer.start(dossier.getRoot());
      Robolectric.buildActivity(WDLanceurGen.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      // The launcher only queues the start of the main activity, so its class is read from that
      // intent and built with it, as after a real launch.
      Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Robolectric.buildActivity(Class.forName(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup();
      // A second of looper time lets posts delayed at startup run before the test begins.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
   }

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /** The push service's broadcast to the app, with its extras (name, value in turn). */
   private static void diffuse(String action, String... extras) {
      Intent i = new Intent(action).addCategory("com.solmelia.live");
      // Extras come as name/value pairs, so an odd count reads past the end of the array and
      // throws.
      for(int n = 0; n < extras.length; n += 2) i.putExtra(extras[n], extras[n + 1]);
      RuntimeEnvironment.getApplication().sendBroadcast(i);
      // Idling runs the receivers before the caller asserts.
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test public void enregistrementPuisMessage() throws Exception {
      // These three globals supply the nDb, nMeet and sNumero expected in the row that the
      // registration adds.
      GWDPTAO_Mobile.vWD_gnNotif_Db.setValeur(12);
      GWDPTAO_Mobile.vWD_gnNotif_Meet.setValeur(45);
      GWDPTAO_Mobile.vWD_gsMonMunero.setValeur("7");
      diffuse(WDNotificationPush.ACTION_ENREGISTREMENT, "registration_id", "APA91b:x");
      // m_ajouts is private, so reflection reads the rows the server recorded, keyed by table.
      // Exactly one identifiants row is expected.
      java.lang.reflect.Field f = StandInServer.class.getDeclaredField("m_ajouts");
      f.setAccessible(true);
      assertEquals("[{sToken=4150413931623A78, nAppli=3, nDb=12, nMeet=45, sNumero=7}]", String.valueOf(((Map<?, ?>)f.get(serveur)).get("identifiants")));

      diffuse(WDNotificationPush.ACTION_RECEPTION, "title", "PKS Tour Auto", "message", "Départ retardé de 10 minutes");
      // The message starts FEN_Notification's activity; its intent is checked and then built, so
      // the content label can be read.
      Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(GWDFFEN_Notification.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
      Robolectric.buildActivity(GWDFFEN_Notification.WDActiviteFenetre.class, i).setup();
      assertEquals("Départ retardé de 10 minutes", ((TextView)GWDPTAO_Mobile.ms_Project.mWD_FEN_Notification.mWD_LIB_Contenu.getVue()).getText().toString());
   }

   @Test public void enregistrementRefuse() {
      // With an error extra instead of registration_id, an alert shows the error code after a
      // fixed prefix.
      diffuse(WDNotificationPush.ACTION_ENREGISTREMENT, "error", "SERVICE_NOT_AVAILABLE");
      AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Erreur d'enregistrement : SERVICE_NOT_AVAILABLE", shadowOf(d).getMessage().toString());
   }
}
