/*
 * Starts the app as its launcher does, with a StandInServer serving PNG and JPEG images from the
 * images folder of the app row, and opens FI_SecuritePublic through fWD_fenetre_Change. The test
 * checks that the window lists one row per image, each bitmap at its own pixel size, and that each
 * view spans the zone width less 10 with the height scaled to the image's aspect. An image whose
 * size the server does not give keeps the zone's own size. Reopening the window while
 * WS_ImagesListe fails shows the error and leaves the zone with no rows.
 */
package com.solmelia.live.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import javax.imageio.ImageIO;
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

/** FI_SecuritePublic lists the images of the app's folder, decrypted, at the zone width. */
@RunWith(RobolectricTestRunner.class)
public class SecuritePublicTest {
   @Rule public TemporaryFolder dossier = new TemporaryFolder();
   private StandInServer serveur;

   @After public void arrete() { if(serveur != null) serveur.stop(); }

   /** Starts the app from its launcher (no announcement), the stand-in holding two images. */
   static void demarre(File d) throws Exception {
      // nSecurite is 1 and sRep is SolmeLiaLive, the folder that image writes into.
      Files.writeString(new File(d, "applis.tsv").toPath(), "sNom\tnOK\tsImgAnnonce\tnSecurite\tsRep\nPKS Tour Auto\t1\t\t1\tSolmeLiaLive\n");
      Robolectric.buildActivity(WDLanceurGen.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
   }

   private void image(String nom, int l, int h) throws Exception {
      // Parent folders are created first, since ImageIO.write does not create them.
      File f = new File(dossier.getRoot(), "images/SolmeLiaLive/" + nom);
      f.getParentFile().mkdirs();
      // The format comes from the last three characters of the name, "png" or "jpg"; the image is
      // blank RGB at the given size.
      ImageIO.write(new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB), nom.substring(nom.length() - 3), f);
   }

   @Test public void imagesALaLargeurDeLaZone() throws Exception {
      image("a.png", 60, 30);
      image("b.png", 20, 40);
      image("c.jpg", 30, 30); // the server gives no size for it
      // Started after the images are written, so the listing includes all three.
      serveur = StandInServer.start(dossier.getRoot());
      demarre(dossier.getRoot());
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_SecuritePublic"));
      shadowOf(Looper.getMainLooper()).idle();
      GWDFIFI_SecuritePublic fi = GWDPTAO_Mobile.ms_Project.getFI_SecuritePublic();
      assertEquals("Sécurité public", ((TextView)fi.mWD_LIB_Fen_Titre.getVue()).getText().toString());
      // The zone's first child holds one child per row, here three for three images.
      ViewGroup lignes = (ViewGroup)((ViewGroup)fi.mWD_ZR_Securite.getVue()).getChildAt(0);
      assertEquals(3, lignes.getChildCount());
      int[][] tailles = {{60, 30}, {20, 40}};
      for(int n = 1; n <= 2; n++) {
         // Rows of the zone count from 1, matching tailles[n - 1].
         ImageView iv = (ImageView)((WDChamp)fi.mWD_ZR_Securite.get(n).get("IMG_Image")).getVue();
         assertTrue(iv.isShown());
         Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
         assertEquals(tailles[n - 1][0], b.getWidth());
         assertEquals(tailles[n - 1][1], b.getHeight());
         // The view spans the zone width less 10, its height keeps the image's aspect.
         assertEquals(px(iv, 310), iv.getLayoutParams().width);
         // Height is 310 * h / w in integer dp before conversion: 60x30 gives 155, 20x40 gives
         // 620.
         assertEquals(px(iv, 310 * tailles[n - 1][1] / tailles[n - 1][0]), iv.getLayoutParams().height);
      }
      // Without a size from the server, the image keeps the zone's own size.
      ImageView iv = (ImageView)((WDChamp)fi.mWD_ZR_Securite.get(3).get("IMG_Image")).getVue();
      // c.jpg gets the zone's own width and height.
      assertEquals(px(iv, fi.mWD_ZR_Securite.getProp(EWDPropriete.PROP_LARGEUR).getInt()), iv.getLayoutParams().width);
      assertEquals(px(iv, fi.mWD_ZR_Securite.getProp(EWDPropriete.PROP_HAUTEUR).getInt()), iv.getLayoutParams().height);

      // Opened again while the list fails: the error is shown and the zone stays empty.
      serveur.fail("WS_ImagesListe");
      // Reopened in the same pane with the listing method failing.
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_SecuritePublic"));
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("WS_ImagesListe"));
      // The rows shown before are removed, leaving none.
      assertEquals(0, ((ViewGroup)((ViewGroup)fi.mWD_ZR_Securite.getVue()).getChildAt(0)).getChildCount());
   }

   /**
    * Converts dp to pixels with the display density, rounded to the nearest pixel.
    */
   private static int px(ImageView v, int n) { return Math.round(n * v.getResources().getDisplayMetrics().density); }
}
