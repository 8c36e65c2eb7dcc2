/*
 * Fills the StandInServer's tables for meeting 12 of database 1 and shows the circuit dashboard.
 * It then calls Epreuves_Liste and Etape_Liste on the championship combo and compares the rows
 * shown with the expected text and link values, in French and in English, and again after the
 * server is made to fail both services.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.Appli.*;
import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Epreuves_Liste and Etape_Liste fill the championship combo of the circuit dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ListesEpreuvesTest {
    /**
     * The full path the procedures take. It names FEN_Principale, the main window when no tablet
     * qualifier is set.
     */
    private static final WDChaineU COMBO = new WDChaineU("FEN_Principale.FI_Ecran0.COMBO_Champ");

    @Rule public TemporaryFolder dossier = new TemporaryFolder();

    @After public void fin() { arrete(); }

    /** The rows the combo shows, each as "text=link value". */
    private static String lignes() {
        WDChamp combo = champ("FI_Ecran0.COMBO_Champ");
        Spinner s = (Spinner) combo.getVue();
        StringBuilder sb = new StringBuilder();
        // Pairs adapter item i with the combo's 1-based value i + 1, so item 0 and combo.get(1)
        // give "ES 1 Faucille=1".
        for (int i = 0; i < s.getAdapter().getCount(); i++) sb.append(i > 0 ? "|" : "").append(s.getAdapter().getItem(i)).append('=').append(combo.get(i + 1).getString());
        return sb.toString();
    }

    @Test public void epreuvesEtEtapes() throws Exception {
        demarre(dossier.getRoot());
        table("fichiers", "nDb\tnMeet\tsCatégorie\tsJour\tnType\tsNomFichier\tsNatureCourse\tsHeure\tsPdfId", "1\t12\tVHC\t\t1\tEngages_VHC.xml\tCompétition\t\t");
        // The meeting-13 row must not show: only the two rows of nMeet 12 reach the combo.
        table("epreuves", "nDb\tnMeet\tnNumero\tsLibelle\tsLibelleEN", "1\t12\t1\tES 1 Faucille\tSS 1 Faucille", "1\t12\t4\tES 4 Dijon\tSS 4 Dijon",
                "1\t13\t5\tAutre meeting\tOther");
        table("etapes", "nDb\tnMeet\tnNum\tsLibelle", "1\t12\t1\tPrologue", "1\t12\t2\tEtape 1", "1\t12\t3\tEtape 2");
        vWD_gnMeet_DataBase.setValeur(1);
        vWD_gnMeet_EnCours.setValeur(12);
        change("FI_TableauBordCircuit");
        // Before any call, the combo holds its prompt row and the one category of the fichiers
        // table.
        assertEquals("Choisir un championnat=Choisir un championnat|VHC=VHC", lignes());

        GWDCPCOL_ProceduresGlobales.fWD_epreuves_Liste(COMBO);
        assertEquals("ES 1 Faucille=1|ES 4 Dijon=4", lignes());
        // Setting gnLangue to English makes Epreuves_Liste take the sLibelleEN column.
        vWD_gnLangue.setValeur(WDAPIVM.NATION_ANGLAIS);
        GWDCPCOL_ProceduresGlobales.fWD_epreuves_Liste(COMBO);
        assertEquals("SS 1 Faucille=1|SS 4 Dijon=4", lignes());

        // With 1 as its second argument, Etape_Liste puts "all legs" (0) before the legs and "leg
        // of the day" (99) after them, leaves out the prologue (nNum 1), and keeps gnEtape_Num at
        // 2.
        vWD_gnEtape_Num.setValeur(2);
        GWDCPCOL_ProceduresGlobales.fWD_etape_Liste(COMBO, new WDEntier4(1));
        assertEquals("Toutes les étapes=0|Etape 1=2|Etape 2=3|Etape du jour=99", lignes());
        assertEquals(2, vWD_gnEtape_Num.getInt());
        // The fixed labels follow WDAPIVM.nation rather than gnLangue, while the leg names stay as
        // sLibelle gives them.
        WDAPIVM.nation(WDAPIVM.NATION_ANGLAIS);
        GWDCPCOL_ProceduresGlobales.fWD_etape_Liste(COMBO, new WDEntier4(1));
        assertEquals("All Legs=0|Etape 1=2|Etape 2=3|Leg of the day=99", lignes());
        // With 0 as its second argument, Etape_Liste shows the legs alone, prologue included, and
        // sets gnEtape_Num back to 0.
        GWDCPCOL_ProceduresGlobales.fWD_etape_Liste(COMBO, new WDEntier4(0));
        assertEquals("Prologue=1|Etape 1=2|Etape 2=3", lignes());
        assertEquals(0, vWD_gnEtape_Num.getInt());

        // A fault of the service: its message is shown and the list stays empty.
        serveur.fail("WS_EpreuvesListeSimple", "WS_EtapeListe");
        GWDCPCOL_ProceduresGlobales.fWD_epreuves_Liste(COMBO);
        erreur("WS_EpreuvesListeSimple");
        GWDCPCOL_ProceduresGlobales.fWD_etape_Liste(COMBO, new WDEntier4(1));
        erreur("WS_EtapeListe");
    }

    private static void erreur(String methode) {
        assertEquals("", lignes());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        String msg = shadowOf(d).getMessage().toString();
        // The message starts with gsMsg_WebSrv and names the failing method. Dismissing it means
        // the next call's dialog becomes the latest one.
        assertTrue(msg, msg.startsWith(vWD_gsMsg_WebSrv.getString()) && msg.contains(methode));
        d.dismiss();
    }
}
