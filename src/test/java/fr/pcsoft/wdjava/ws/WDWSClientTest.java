package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import ws.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WDWSClientTest {
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    private static WDObjet appel(String methode, WDObjet... args) {
        WDObjet.ErreurDetectee.setValeur(!WDObjet.ErreurDetectee.getBoolean());
        return WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode(methode, args);
    }

    @Test
    public void reponsesLuesCommeLesAppelantsEtErreurs() throws Exception {
        File d = dossier.getRoot();
        Files.write(new File(d, "fichiers.tsv").toPath(), ("nDb\tnMeet\tsCatégorie\tsJour\tnType\tsNomFichier\tsNatureCourse\tsHeure\tsPdfId\n"
                + "3\t7\tGT\t\t1\tA.xml\tN\t\tP1\n3\t8\tX\t\t1\tC.xml\tN\t\t\n3\t7\tVHC\tLundi\t2\tB.xml\tN\t10:00\t\n").getBytes(StandardCharsets.UTF_8));
        new File(d, "pdf").mkdir();
        byte[] pdf = "%PDF-1.4 é\u0000\u00ff".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(new File(d, "pdf/P1.pdf").toPath(), pdf);
        StandInServer serveur = StandInServer.start(d);
        try {
            WDVariant res = new WDVariant(appel("WS_XML_Fichier_Horaires", new WDObjet[] {new WDEntier4(3), new WDEntier4(7)}));
            assertFalse(WDObjet.ErreurDetectee.getBoolean());
            WDObjet tab = res.get("WS_XML_Fichier_HorairesResult");
            assertEquals(2, tab.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
            assertEquals("VHC", tab.get(new WDEntier4(2)).get("sCatégorie").getString());
            assertEquals("10:00", tab.get(2).get("SHEURE").getString());
            assertTrue(tab.get(2).get("nType").opEgal(2) && tab.get(1).get("sJour").opEgal(""));

            WDObjet buf = new WDBuffer();
            buf.setValeur(appel("WS_XML_PDF", new WDChaineU("P1")));
            assertFalse(WDObjet.ErreurDetectee.getBoolean());
            assertArrayEquals(pdf, buf.getBytes());

            serveur.fail("WS_GUID");
            appel("WS_GUID", (WDObjet[]) null);
            assertTrue(WDObjet.ErreurDetectee.getBoolean());
            assertTrue(WDAPIVM.erreurInfo().getString().contains("WS_GUID en panne"));
            serveur.fail();
            assertEquals(38, appel("WS_GUID", (WDObjet[]) null).getString().length());
            assertFalse(WDObjet.ErreurDetectee.getBoolean());
        }
        finally {
            serveur.stop();
        }
        appel("WS_GUID", (WDObjet[]) null);
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        assertTrue(WDAPIVM.erreurInfo().getString().startsWith("Echec de l'appel de la méthode WS_GUID"));
    }
}
