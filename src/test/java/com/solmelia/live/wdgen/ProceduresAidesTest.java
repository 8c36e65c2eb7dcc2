/*
 * Checks, under Robolectric, the global helper procedures that label dates and animations, format
 * times, turn hex colours into integers and show the unknown-number alert. Each test first creates
 * GWDPTAO_Mobile so the project's globals exist. The language of labels and messages follows the
 * last WDAPIVM.nation call, so each test that depends on it sets the nation itself.
 */
package com.solmelia.live.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The helper procedures that need no window of the program. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresAidesTest {
    /**
     * Builds a WDDate from a yyyymmdd string and returns the label fWD_date_Libelle makes of it.
     */
    private static String date(String d) {
        return GWDCPCOL_ProceduresGlobales.fWD_date_Libelle(new WDDate(d)).getString();
    }

    /**
     * Wraps the five arguments in the framework's types for the five-argument overload of
     * fWD_formate_Heure; ms is a signed count of milliseconds.
     */
    private static String heure(int ms, int prec, int pos, boolean sup, int mode) {
        return GWDCPCOL_ProceduresGlobales.fWD_formate_Heure(new WDEntier4(ms), new WDEntier4(prec), new WDEntier4(pos), new WDBooleen(sup),
                new WDEntier4(mode)).getString();
    }

    @Test
    public void libelleDeDate() {
        new GWDPTAO_Mobile();
        WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
        // In French the label has no ordinal suffix and the month is capitalised.
        assertEquals("Vendredi 22 Mars 2024", date("20240322"));
        assertEquals("Dimanche 11 Août 2024", date("20240811"));
        WDAPIVM.nation(WDAPIVM.NATION_ANGLAIS);
        // English days take ordinal suffixes: 1st, 22nd, 23rd, and 11th rather than 11st.
        assertEquals("Friday, March 1st 2024", date("20240301"));
        assertEquals("Friday, March 22nd 2024", date("20240322"));
        assertEquals("Sunday, June 23rd 2024", date("20240623"));
        assertEquals("Monday, November 11th 2024", date("20241111"));
    }

    @Test
    public void formatDHeure() {
        new GWDPTAO_Mobile();
        // 3723456 ms is 1 h 2 min 3.456 s; precision 1 gives .4, so the fraction is cut, not
        // rounded (.456 would round to .5).
        assertEquals("1:02:03.4", GWDCPCOL_ProceduresGlobales.fWD_formate_Heure(new WDEntier4(3723456), new WDEntier4(1)).getString());
        // With precision 0 and position 0 only minutes and seconds remain, the hour dropped.
        assertEquals("02:03", heure(3723456, 0, 0, false, 0));
        assertEquals("1:02:03.45", heure(3723456, 2, 1, false, 0));
        assertEquals("12:34:56.789", heure(45296789, 3, 2, false, 0));
        assertEquals("01:02:03", heure(3723456, 0, 3, true, 0));
        assertEquals("01:23.45", heure(83456, 2, 2, true, 0));
        assertEquals("0:01:23.4", heure(83456, 1, 2, false, 0));
        // A negative value keeps its minus sign ahead of the formatted magnitude, even for -40 ms,
        // which shows as -00:00.04.
        assertEquals("-01:23.4", heure(-83456, 1, 2, true, 0));
        assertEquals("-00:00.04", heure(-40, 2, 2, true, 0));
        // One day plus 3723456 ms shows as 1:02:03, so whole days do not appear.
        assertEquals("1:02:03", heure(86400000 + 3723456, 0, 2, false, 0));
        // Zero gives an empty string, not zeros.
        assertEquals("", heure(0, 2, 2, false, 0));
        // Mode 1 gives signed seconds with three decimals, even though precision 2 was asked.
        assertEquals("-83.456", heure(-83456, 2, 2, false, 1));
    }

    @Test
    public void animationEtCouleur() {
        new GWDPTAO_Mobile();
        // Indexes 0 and 10 give empty labels.
        String[] libelles = {"", "Fondu", "Défilement droite", "Défilement gauche", "Défilement haut", "Défilement bas", "Recouvrement droite",
                "Recouvrement gauche", "Recouvrement haut", "Recouvrement bas", ""};
        for (int i = 0; i < libelles.length; i++) {
            assertEquals(libelles[i], GWDCPCOL_ProceduresGlobales.fWD_animation_Libelle(new WDEntier4(i)).getString());
        }
        // Hex pairs are read as red, green, blue with red in the low byte: FF8000 is 255 + 128*256
        // + 0*65536; lower-case digits work too, as 0a14C8 shows.
        assertEquals(255 + 128 * 256, GWDCPCOL_ProceduresGlobales.fWD_couleur_RVB(new WDChaineU("FF8000")).getInt());
        assertEquals(10 + 20 * 256 + 200 * 65536, GWDCPCOL_ProceduresGlobales.fWD_couleur_RVB(new WDChaineU("0a14C8")).getInt());
    }

    @Test
    public void numeroInconnu() {
        // The alert needs a current activity, so a Robolectric activity is made current first.
        WDCollProcAndroid.setActiviteEnCours(Robolectric.buildActivity(Activity.class).setup().get());
        new GWDPTAO_Mobile();
        WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
        GWDCPCOL_ProceduresGlobales.fWD_numero_Inconnu(new WDChaineU("12"));
        assertEquals("Numéro 12 non trouvé", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        WDAPIVM.nation(WDAPIVM.NATION_ANGLAIS);
        GWDCPCOL_ProceduresGlobales.fWD_numero_Inconnu(new WDChaineU("7"));
        assertEquals("Number 7 not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
