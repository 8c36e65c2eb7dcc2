/*
 * Round-trips the PKS_Param settings file. Twenty globals are set, and Param_Ecrit writes one
 * key=value line per global in a fixed key order. A new GWDPTAO_Mobile then gives the globals
 * fresh values, and Param_Lit must restore what was written. The test also checks the Défaut line
 * taken from the current meeting, the language switch and that the password line is not written in
 * clear. A short file with a blank line must leave the missing keys at their default values. CLES
 * and globales must stay in the same order, since line i is checked against both.
 */
package com.solmelia.live.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

import static com.solmelia.live.wdgen.GWDPTAO_Mobile.*;

/** The settings file PKS_Param written by Param_Ecrit and read by Param_Lit. */
@RunWith(RobolectricTestRunner.class)
public class ParamFichierTest {
    /**
     * Keys in file order; index i matches index i of globales().
     */
    private static final String[] CLES = {"Langue", "Défaut", "MonNuméro", "PDFSupprime", "Radio", "Animation", "ModeCarte", "Etape",
            "IMEI", "IDMob", "IDPin", "IDStatus", "IDSeq", "NotifDb", "NotifMeet", "IdentId", "IdentUser", "IdentPwd", "ActualiseAuto", "RadioDefaut"};

    /** The globals of the file's lines, in their order. */
    private static WDObjet[] globales() {
        return new WDObjet[] {vWD_gnLangue, vWD_gnMeet_EnCours, vWD_gsMonMunero, vWD_gbPDFEfface, vWD_gbRadioEcoute, vWD_gnAnimationType,
                vWD_gnModeCarte, vWD_gnEtape_EnCours, vWD_gsIMEI, vWD_gsIDMob, vWD_gsIDPin, vWD_gnIDStatus, vWD_gnIDSeq, vWD_gnNotif_Db,
                vWD_gnNotif_Meet, vWD_gnIdentUser, vWD_gsIdentUser, vWD_gsIdentPwd, vWD_gnActualiseAuto, vWD_gbRadioDefaut};
    }

    private static String valeurs() {
        StringBuilder sb = new StringBuilder();
        // A trailing bar follows every value, so empty values still keep their position.
        for (WDObjet g : globales()) sb.append(g.getString()).append('|');
        return sb.toString();
    }

    @Test
    public void ecritRelitEtValeursParDefaut() throws Exception {
        // The application is given as context; its files directory is where PKS_Param is expected.
        WDAppManager.setContext(RuntimeEnvironment.getApplication());
        File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "PKS_Param");
        new GWDPTAO_Mobile();
        String[] v = {"3", "12", "107", "1", "1", "4", "2", "3", "6F1C2D3E-4A5B-4C6D-8E9F-0A1B2C3D4E5F", "mob", "pin", "2", "501", "1", "12",
                "7", "pierre", "mot=de passe é", "0", "1"};
        // Values are set as text in the order of globales(), so v[i] belongs to the key CLES[i].
        for (int i = 0; i < v.length; i++) globales()[i].setValeur(v[i]);
        String strAvant = valeurs();
        GWDCPCOL_ProceduresGlobales.fWD_param_Ecrit(vWD_gnMeet_EnCours, vWD_gsMonMunero);
        List<String> lignes = Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8);
        assertEquals(20, lignes.size());
        for (int i = 0; i < 20; i++) assertTrue(lignes.get(i), lignes.get(i).startsWith(CLES[i] + "="));
        // Défaut carries the current meeting, 12, the first argument passed to Param_Ecrit.
        assertEquals("Défaut=12", lignes.get(1));
        assertFalse(lignes.get(17).contains("passe") || lignes.get(17).equals("IdentPwd="));

        new GWDPTAO_Mobile();
        // The nation is set to French first, so the checks below show Param_Lit switching it to
        // English for Langue=3.
        WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
        GWDCPCOL_ProceduresGlobales.fWD_param_Lit();
        assertEquals(strAvant, valeurs());
        assertTrue(vWD_gbMeet_Defaut.getBoolean());
        assertEquals(WDAPIVM.NATION_ANGLAIS, vWD_gnLangueCourante.getInt());
        assertEquals(WDAPIVM.NATION_ANGLAIS, WDAPIVM.nation().getInt());

        // Fewer lines, a blank line, a language other than 3/5: the defaults (the globals still
        // hold the values read above).
        Files.write(fichier.toPath(), "Langue=4\r\nDéfaut=0\r\nMonNuméro=\r\nPDFSupprime=0\r\nRadio=0\r\nAnimation=0\r\n\r\nEtape=5\r\n"
                .getBytes(StandardCharsets.UTF_8));
        GWDCPCOL_ProceduresGlobales.fWD_param_Lit();
        // Worked case: Langue=4 ends as 5 with the nation French, and Animation=0 ends as 1. The
        // blank line in place of ModeCarte gives 1, Etape=5 is kept, and keys absent from the file
        // reset, with ActualiseAuto going to 1.
        assertEquals("5|0||0|0|1|1|5||||0|0|0|0|0|||1|0|", valeurs());
        assertFalse(vWD_gbMeet_Defaut.getBoolean());
        assertEquals(WDAPIVM.NATION_FRANCAIS, vWD_gnLangueCourante.getInt());
        assertEquals(WDAPIVM.NATION_FRANCAIS, WDAPIVM.nation().getInt());
    }
}
