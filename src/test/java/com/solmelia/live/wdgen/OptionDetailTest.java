/*
 * Drives FI_OptionDetail for each of the nine option numbers. After the server tables are filled
 * and the global list procedures have run, each pass does the same steps. It sets the option's
 * global, opens the window, and checks the title, the row texts and which row is ticked. It then
 * taps a row and checks that the tick moves and that the global holds the new key. Each pass
 * returns to FI_Meeting_Liste, and the closing summary reflects the annex, group and plateau
 * chosen. A second test makes the stage call fail. lignes reads the rows on screen and allows at
 * most one tick.
 */
package com.solmelia.live.wdgen;

import static com.solmelia.live.wdgen.Appli.*;
import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** FI_OptionDetail lists the values of each option, ticks the current one and keeps the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class OptionDetailTest {
    @Rule public TemporaryFolder dossier = new TemporaryFolder();

    /**
     * arrete comes from Appli and runs after each test, failing ones included.
     */
    @After public void fin() { arrete(); }

    @Test public void neufOptions() throws Exception {
        demarre(dossier.getRoot());
        table("annexes", "nDb\tnMeet\tnNumero\tsCode\tsLibelle\tnTeam", "1\t12\t1\tA\tCompétition\t0", "1\t12\t2\tR\tRégularité\t1");
        table("groupes", "nDb\tnMeet\tsCode\tsLibelle", "1\t12\tG1\tGroupe 1", "1\t12\tG2\tGroupe 2");
        table("plateaux", "nDb\tnMeet\tnNumero\tsLibelle", "1\t12\t3\tPlateau VHRS", "1\t12\t4\tPlateau GT");
        table("etapes", "nDb\tnMeet\tnNum\tsLibelle", "1\t12\t1\tPrologue", "1\t12\t2\tEtape 1", "1\t12\t3\tEtape 2");
        table("meetings", "nDb\tnMeet\tnCategorie\tsDate\tsLibelle", "1\t12\t1\t2099-04-20\tTour Auto 2099", "1\t10\t1\t2024-04-15\tTour Auto 2024",
                "2\t3\t2\t2023-09-01\tRallye 2023");
        table("categories", "nCode\tsLibelle", "1\tRallye historique", "2\tRallye moderne");
        // The current meeting is database 1, meeting 12, the key that most table rows above carry.
        vWD_gnMeet_DataBase.setValeur(1);
        vWD_gnMeet_EnCours.setValeur(12);
        vWD_gbPlateau.setValeur(true);
        // The lists the options show are loaded by these procedures, after the tables and the
        // current meeting are set.
        GWDCPCOL_ProceduresGlobales.fWD_annexe_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_groupe_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_plateau_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_annees_Liste();
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Categories();
        GWDCPCOL_ProceduresGlobales.fWD_meeting_Histo();
        // Option: its global, the current value, the title, the rows shown, the row ticked, the row tapped, the key it stores.
        Object[][] options = {
            {vWD_gnAnnexe_Num, 1, "?", "Compétition|Régularité", 1, 2, "2"},
            {vWD_gsGroupe_Code, "G2", "?", "Groupe 1|Groupe 2", 2, 1, "G1"},
            {vWD_gnPlateau_Num, 9, "?", "Plateau VHRS|Plateau GT", 1, 2, "4"},
            {vWD_gnEtape_Num, 2, "Etapes", "Prologue|Etape 1|Etape 2", 2, 3, "3"},
            {vWD_gsArchives_Annee, "2024", "Années", "Saison 2099|Saison 2024|Saison 2023", 2, 3, "2023"},
            {vWD_gnArchives_Categorie, 2, "Catégorie d'épreuve", "Rallye historique|Rallye moderne", 2, 1, "1"},
            {vWD_gnArchives_Histo, 3, "Epreuve", "Tour Auto 2024|Rallye 2023", 2, 1, "10"},
            {vWD_gnModeCarte, 1, "?", "Mode satellite|Mode plan", 2, 1, "2"},
            {vWD_gnEtape_EnCours, 99, "?", "Etape 1|Etape 2|Toutes les étapes|Etape du jour", 4, 3, "0"}};
        // Worked pass, option 2: the global starts at G2, so row 2 of "Groupe 1|Groupe 2" is
        // ticked. Tapping row 1 moves the tick to row 1 and stores G1. Option 9 starts at 99,
        // which ticks row 4; tapping row 3 stores 0.
        for (int n = 1; n <= 9; n++) {
            Object[] o = options[n - 1];
            vWD_gnOption_Numero.setValeur(n);
            // The label global is reset each pass so a title from the previous option cannot carry
            // over.
            vWD_gsOption_Libelle.setValeur("?");
            ((WDObjet) o[0]).setValeur(o[1]);
            change("FI_OptionDetail");
            assertEquals("FI_OptionDetail", source());
            assertEquals(o[2], texte(champ("FI_Ecran0.LIB_Fen_Titre")));
            WDChamp zm = champ("FI_Ecran0.ZM_Option");
            // The message names the option, so a failure shows which of the nine passes broke.
            assertEquals("option " + n, o[3] + "#" + o[4], lignes(zm));
            ((WDChamp) zm.get((int) o[5])).getVue().performClick();
            assertEquals("option " + n, o[3] + "#" + o[5], lignes(zm));
            assertEquals("option " + n, o[6], ((WDObjet) o[0]).getString());
            // Option 1: tapping Régularité, whose nTeam is 1, leaves gbClassement_Team true.
            if (n == 1) assertTrue(vWD_gbClassement_Team.getBoolean());
            // Option 4: tapping row 3 also copies that stage's label into gsEtape_Lib.
            if (n == 4) assertEquals("Etape 2", vWD_gsEtape_Lib.getString());
            retour();
            assertEquals("FI_Meeting_Liste", source());
            // Entry 1 of the window stack must be FI_Meeting_Liste and entry 2 empty; the bars
            // make that empty entry visible in a failure message.
            assertEquals("|FI_Meeting_Liste|", "|" + vWD_gtabFenetre_Courante.get(1).getString() + "|" + vWD_gtabFenetre_Courante.get(2).getString());
        }
        // The summary reflects the last keys stored: annex 2 (code R), group G1 and plateau 4.
        assertEquals("R + G1 + P4", vWD_gsOptions.getString());
    }

    @Test public void etapesEnErreur() throws Exception {
        demarre(dossier.getRoot());
        vWD_gsMsg_WebSrv.setValeur("Erreur de communication avec le serveur :");
        // The server is made to fail on WS_EtapeListe, the call option 4 needs for its stage list.
        serveur.fail("WS_EtapeListe");
        vWD_gnOption_Numero.setValeur(4);
        change("FI_OptionDetail");
        // The alert must begin with gsMsg_WebSrv as set above, and the list stays with no rows.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Erreur de communication avec le serveur :"));
        assertEquals(0, ((ViewGroup) champ("FI_Ecran0.ZM_Option").getVue()).getChildCount());
    }

    /** The texts of the rows on screen, then "#" and the row whose tick is shown at the right edge. */
    private static String lignes(WDChamp zm) {
        ViewGroup vue = (ViewGroup) zm.getVue();
        StringBuilder sb = new StringBuilder();
        int coche = 0;
        for (int i = 1; i <= vue.getChildCount(); i++) {
            WDObjet ligne = zm.get(i);
            // Child i-1 of the view must be row i's own view, so on-screen order matches the
            // control's row order.
            assertSame(vue.getChildAt(i - 1), ((WDChamp) ligne).getVue());
            sb.append(i > 1 ? "|" : "").append(texte(ligne.get("LIB_Libellé")));
            ImageView img = (ImageView) ((WDChamp) ligne.get("IMG_Coche")).getVue();
            // A row with no drawable in IMG_Coche is unticked; a second ticked row fails the check
            // that coche is still 0.
            if (img.getDrawable() == null) continue;
            assertEquals(0, coche);
            coche = i;
            // The tick must sit at left margin 292 - 30 - 10 = 252.
            assertEquals(292 - 30 - 10, ((ViewGroup.MarginLayoutParams) img.getLayoutParams()).leftMargin);
        }
        // A 0 after # means no row is ticked.
        return sb + "#" + coche;
    }
}
