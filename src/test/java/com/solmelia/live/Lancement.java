package com.solmelia.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.solmelia.live.wdgen.GWDPTAO_Mobile;
import com.solmelia.live.wdgen.WDLanceurGen;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import ws.StandInServer;

/**
 * Starts the app as a user would, under Robolectric, against the stand-in server and its sample
 * data (README: "Run the app"): the launcher, the start sequence, then a tap on the announcement's
 * close image when one is shown. Prints what the screen shows and writes target/ecran.png.
 * Not a test of the suite (its name does not end in Test): run it with -Dtest=Lancement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Lancement {
   @Test public void lance() throws Exception {
      StandInServer serveur = StandInServer.start(new File("stubs/ws/data"));
      try {
         Robolectric.buildActivity(WDLanceurGen.class).setup();
         shadowOf(Looper.getMainLooper()).idle();
         Intent principale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
         Activity ecran = Robolectric.buildActivity(Class.forName(principale.getComponent().getClassName()).asSubclass(Activity.class), principale).setup().get();
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
         String fen = GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString();
         affiche(ecran, fen);
         if(WDIndirection.get(fen + ".IMG_Ferme", 4) instanceof WDChamp && ((WDChamp)WDIndirection.get(fen + ".IMG_Ferme", 4)).isAffiche()) {
            System.out.println("\n== tap on IMG_Ferme");
            WDAPIVM.executeTraitement(WDIndirection.get(fen + ".IMG_Ferme", 4), 18);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            affiche(ecran, fen);
         }
         View racine = ecran.getWindow().getDecorView();
         Bitmap image = Bitmap.createBitmap(racine.getWidth(), racine.getHeight(), Bitmap.Config.ARGB_8888);
         racine.draw(new Canvas(image));
         new File("target").mkdirs();
         try(FileOutputStream f = new FileOutputStream("target/ecran.png")) { image.compress(Bitmap.CompressFormat.PNG, 100, f); }
         System.out.println("\nScreenshot: target/ecran.png");
      } finally {
         serveur.stop();
      }
   }

   /** The window, then each control shown, with its text, indented under its container. */
   private static void affiche(Activity ecran, String fen) {
      System.out.println("\n== Window " + fen + " (" + ecran.getTitle() + ")");
      affiche((WDChamp)WDIndirection.get(fen, 1), "  ");
   }

   private static void affiche(WDChamp conteneur, String marge) {
      for(WDChamp c : conteneur.getChamps()) {
         if(!c.isAffiche()) continue;
         View v = c.getVue();
         String texte = v instanceof TextView ? " \"" + ((TextView)v).getText() + "\"" : "";
         System.out.println(marge + c.getClass().getSuperclass().getSimpleName() + " " + c.getNom() + texte);
         if(c instanceof WDChampFenetreInterne && ((WDChampFenetreInterne)c).getFenetreInterne() != null) {
            System.out.println(marge + "  shows " + ((WDChampFenetreInterne)c).getFenetreInterne().getNom());
            affiche(((WDChampFenetreInterne)c).getFenetreInterne(), marge + "    ");
         }
         else affiche(c, marge + "  ");
      }
   }
}
