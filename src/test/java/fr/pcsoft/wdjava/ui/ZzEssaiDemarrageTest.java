package fr.pcsoft.wdjava.ui;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import com.solmelia.live.wdgen.*;
import fr.pcsoft.wdjava.core.*;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import ws.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ZzEssaiDemarrageTest {
    @Test
    public void demarre() throws Exception {
        StandInServer s = StandInServer.start(new File("stubs/ws/data"));
        try {
            Robolectric.buildActivity(WDLanceurGen.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("NEXT " + i);
            Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Activity.class), i).setup();
            for (int k = 0; k < 5; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); }
            System.out.println("DIALOG " + (ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            WDObjet fi = WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString() + ".FI_Ecran0", 4);
            System.out.println("SOURCE " + fi.getProp(EWDPropriete.PROP_FENETRESOURCE).getString() + " plan " + WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_PLAN).getString());
            dump((WDChamp) WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1), "");
            ((WDChamp) WDIndirection.get("FEN_Principale.IMG_Ferme",4)).getVue().performClick(); for (int k = 0; k < 5; k++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); 
fr.pcsoft.wdjava.core.application.WDCollProcAndroid.appelerProcedure("COL_ProcéduresGlobales.Fenetre_Change", new fr.pcsoft.wdjava.core.types.WDEntier4(0), new fr.pcsoft.wdjava.core.types.WDChaineU("FI_Navigation")); shadowOf(Looper.getMainLooper()).idle();
dump((WDChamp) ((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne) fi).getFenetreInterne(), "  ");
fr.pcsoft.wdjava.ui.champs.carte.WDChampCarte carte = (fr.pcsoft.wdjava.ui.champs.carte.WDChampCarte) WDIndirection.get("FEN_Principale.FI_Ecran0.CARTE_Position",4);
carte.executer(() -> carte.appuiLong(48.85, 2.35)); shadowOf(Looper.getMainLooper()).idle();
Intent j = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); System.out.println("OUT next " + j);
Robolectric.buildActivity(Class.forName(j.getComponent().getClassName()).asSubclass(android.app.Activity.class), j).setup(); shadowOf(Looper.getMainLooper()).idle();
dump((WDChamp) WDIndirection.get("FEN_POI", 1), "");
System.out.println("OUT pos " + WDIndirection.get("FEN_POI.LIB_Position",4).getString());
WDChamp zr = (WDChamp) WDIndirection.get("FEN_POI.ZR_POI",4); android.view.ViewGroup g = (android.view.ViewGroup) zr.getVue(); System.out.println("OUT zr " + g + " enfants " + g.getChildCount());

        } finally { s.stop(); }
    }
    static void dump(WDChamp c, String p) {
        android.view.View v = c.getVue();
        System.out.println(p + c.getNom() + " " + c.getClass().getSimpleName() + " vue=" + (v == null ? null : v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()));
        for (WDChamp f : c.getChamps()) dump(f, p + "  ");
        if (c instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne && ((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne) c).getFenetreInterne() != null)
            dump(((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne) c).getFenetreInterne(), p + "  > ");
    }
}
