package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.Appli.*;
import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import com.solmelia.live.R;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The screens as a user sees them: no action bar, controls that follow their anchors, the inits of controls, going back. */
@RunWith(RobolectricTestRunner.class)
public class EcransTest {
    @Rule public TemporaryFolder dossier = new TemporaryFolder();

    @After public void fin() { arrete(); }

    /** The app started, with files for meeting 12 of database 1 and the splits of its event 1. */
    private Activity demarreAvecDonnees() throws Exception {
        Activity a = demarre(dossier.getRoot());
        table("fichiers", "nDb\tnMeet\tsCatégorie\tsJour\tnType\tsNomFichier\tsNatureCourse\tsHeure\tsPdfId", "1\t12\tVHC\t\t1\tE1.xml\tCompétition\t\t",
                "1\t12\tVHRS\t\t1\tE2.xml\tRégularité\t\t");
        table("splits", "nDb\tnMeet\tnEpreuve\tnPoint\trKlm\tnPrec", "1\t12\t1\t1\t4.2\t1");
        table("passages", "nDb\tnMeet\tnEpreuve\tsNumero\tnPoint\tnTemps", "1\t12\t1\t107\t1\t182340");
        vWD_gnMeet_DataBase.setValeur(1);
        vWD_gnMeet_EnCours.setValeur(12);
        vWD_gnEpreuve_Num.setValeur(1);
        return a;
    }

    /** Where a control's whole view lies on the screen. */
    private static Rect ecran(String chemin) {
        View v = champ(chemin).getVue();
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        return new Rect(p[0], p[1], p[0] + v.getWidth(), p[1] + v.getHeight());
    }

    /** The bottom bar lies at the bottom of FI_Ecran0 and across it, each button on it. */
    private static void barreEnBas(String... boutons) {
        Rect fi = ecran("FI_Ecran0"), barre = ecran("FI_Ecran0.LIB_Bottom_Bar");
        assertTrue(fi + " " + barre, fi.contains(barre) && barre.width() * 100 >= fi.width() * 99 && barre.bottom * 100 >= fi.bottom * 99);
        for (String b : boutons) {
            Rect r = ecran("FI_Ecran0." + b);
            assertTrue(b + " " + r, fi.contains(r) && barre.contains(r.centerX(), r.centerY()));
        }
    }

    @Test public void telephone() throws Exception {
        Activity a = demarreAvecDonnees();
        // No title bar: FI_Ecran0 takes the whole screen.
        assertNull(a.getActionBar());
        View d = a.getWindow().getDecorView();
        assertEquals(new Rect(0, 0, d.getWidth(), d.getHeight()), ecran("FI_Ecran0"));
        change("FI_TableauBordCircuit");
        barreEnBas("BTN_Toolbar8");
        change("FI_Split");
        barreEnBas("BTN_Toolbar9");
        change("FI_TableauBord");
        assertTrue(ecran("FI_Ecran0").contains(ecran("FI_Ecran0.BTN_Toolbar11")));
    }

    @Test @Config(qualifiers = "w1280dp-h800dp-xhdpi")
    public void tablette() throws Exception {
        demarreAvecDonnees();
        change("FI_TableauBordCircuit");
        barreEnBas("BTN_Toolbar8", "BTN_Toolbar7", "BTN_Toolbar9");
        change("FI_Split");
        barreEnBas("BTN_Toolbar9");
        // Back from the first entry empties the list: FI_Ecran0 shows no internal window, so no back image either.
        Appli.retour();
        assertEquals("", source());
        assertEquals(0, ((ViewGroup) champ("FI_Ecran0").getVue()).getChildCount());
    }

    /** IMG_Trouver's own init: IMG_Numéro's image, shown only when my number is known. */
    @Test public void initDesChamps() throws Exception {
        demarreAvecDonnees();
        change("FI_Split");
        assertEquals(View.GONE, champ("FI_Ecran0.IMG_Trouver").getVue().getVisibility());
        vWD_gsMonMunero.setValeur("107");
        change("FI_Split");
        ImageView trouver = (ImageView) champ("FI_Ecran0.IMG_Trouver").getVue();
        assertEquals(View.VISIBLE, trouver.getVisibility());
        assertEquals(R.drawable.numero, shadowOf(trouver.getDrawable()).getCreatedFromResId());
    }

    /** Back to the dashboard shows it as it was left: the championship chosen, no new reading of its files. */
    @Test public void retourSansInit() throws Exception {
        demarreAvecDonnees();
        change("FI_TableauBordCircuit");
        ((Spinner) champ("FI_Ecran0.COMBO_Champ").getVue()).setSelection(2);
        idle();
        serveur.fail("WS_XML_Fichier_Horaires");
        int n = ShadowDialog.getShownDialogs().size();
        ((WDChamp) champ("FI_Ecran0.ZR_Engagés").get(1).get("BTN_Ligne")).getVue().performClick();
        idle();
        assertEquals("FI_EngagesCircuit", source());
        Appli.retour();
        assertEquals("FI_TableauBordCircuit", source());
        assertEquals(2, ((Spinner) champ("FI_Ecran0.COMBO_Champ").getVue()).getSelectedItemPosition());
        assertEquals("VHRS 1", vWD_gsChampionnat.getString() + " " + champ("FI_Ecran0.ZR_Engagés").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getString());
        assertEquals(n, ShadowDialog.getShownDialogs().size());
    }
}
