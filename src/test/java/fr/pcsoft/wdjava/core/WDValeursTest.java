package fr.pcsoft.wdjava.core;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDValeursTest {
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    public static class Ligne extends WDStructure {
        public WDObjet mWD_nNumero = new WDEntier4();
        public WDObjet mWD_sCode = new WDChaineU();

        @Override
        protected WDObjet getMembreByName(String nom) {
            return nom.equals("nnumero") ? mWD_nNumero : nom.equals("scode") ? mWD_sCode : super.getMembreByName(nom);
        }

        @Override
        protected boolean getMembreByIndex(int i, WDClasse.Membre m) {
            if (i > 1) return super.getMembreByIndex(i - 2, m);
            m.m_refMembre = i == 0 ? mWD_nNumero : mWD_sCode;
            return true;
        }
    }

    @Test
    public void opPlusConcatenatesWhenOneSideIsAString() {
        WDObjet n = new WDEntier4(3);
        assertEquals("3;", n.opPlus(";").getString());
        assertEquals("2.5 km", new WDReel(2.5).opPlus(" km").getString());
        assertEquals("121", new WDChaineU("12").opPlus(new WDEntier4(1)).getString());
        WDObjet somme = n.opPlus(new WDEntier4(4));
        assertTrue(somme.isNumerique());
        assertEquals(7, somme.getInt());
        assertEquals("10", somme.opPlus(3).getString());
    }

    @Test
    public void comparisonsFollowTheTypes() {
        assertTrue(new WDChaineU("12").opEgal(12));
        assertTrue(new WDEntier4(9).opInfEgal(new WDChaineU("10")));
        assertFalse(new WDChaineU("9").opInfEgal(new WDChaineU("10")));
        assertFalse(new WDChaineU("abc").opEgal("ABC"));
        assertFalse(new WDChaineU("abc").opEgal(0));
        assertTrue(new WDBooleen(true).opEgal(1));
    }

    @Test
    public void setValeurConvertsToTheVariableType() {
        WDObjet n = new WDEntier4();
        n.setValeur("12");
        assertEquals(12, n.getInt());
        n.setValeur(new WDReel(3.7));
        assertEquals("3", n.getString());
        WDObjet b = new WDBooleen(true);
        b.setValeur(0);
        assertFalse(b.getBoolean());
        b.setValeur("1");
        assertTrue(b.opEgal(true));
        WDObjet s = new WDChaineU();
        s.setValeur(new WDReel(0.25));
        assertEquals("0.25", s.getString());
        WDVariant v = new WDVariant();
        v.setValeur(n);
        n.setValeur(5);
        assertEquals(3, v.getInt());
    }

    @Test
    public void arraysAppendCopiesAndSearchBothWays() {
        WDTableauSimple t = new WDTableauSimple(1, new int[]{0}, 0, Ligne.class);
        Ligne tampon = new Ligne();
        for (int i = 1; i <= 3; i++) {
            tampon.mWD_nNumero.setValeur(i * 7);
            tampon.mWD_sCode.setValeur("C" + i);
            WDAPITableau.tableauAjoute(t, tampon);
        }
        assertEquals(3, WDAPITableau.tableauOccurrence(t).getInt());
        assertEquals("C2", t.get(2).checkType(Ligne.class).mWD_sCode.getString());
        assertEquals(2, WDAPITableau.tableauCherche(t, 2, new WDObjet[]{new WDChaineU("nNumero"), new WDEntier4(14)}).getInt());
        assertEquals(-1, WDAPITableau.tableauCherche(t, 2, new WDObjet[]{new WDChaineU("nNumero"), new WDEntier4(8)}).getInt());

        WDTableauSimple noms = new WDTableauSimple(1, new int[]{4}, 0, WDParametre.TYPE_CHAINE);
        noms.get(1).setValeur("FI_A");
        noms.get(3).setValeur("FI_A");
        assertEquals(3, WDAPITableau.tableauCherche(noms, 2, new WDObjet[]{new WDChaineU("FI_A"), new WDEntier4(2)}).getInt());
        assertEquals(-1, WDAPITableau.tableauCherche(noms, 2, new WDObjet[]{new WDChaineU("FI_B"), new WDEntier4(1)}).getInt());

        WDException.reset();
        try {
            t.get(4);
            fail();
        } catch (WDException e) {
            assertTrue(WDObjet.ErreurDetectee.opEgal(true));
        }
    }

    @Test
    public void cryptedTextSurvivesALineOfATextFile() throws Exception {
        String chemin = new File(dossier.getRoot(), "PKS_Param").getPath();
        String secret = "mot\r\nde\u0004passe é";
        int id = WDAPIFichier.fCree(chemin).getInt();
        WDAPIFichier.fEcritLigne(id, new WDChaineU("IdentPwd=").opPlus(WDAPICrypt.crypte(new WDChaineU(secret), "CLE", 0)).getString());
        WDAPIFichier.fFerme(id);

        id = WDAPIFichier.fOuvre(chemin).getInt();
        WDObjet ligne = WDAPIFichier.fLitLigne(id);
        assertEquals("\u0004", WDAPIFichier.fLitLigne(id).getString());
        WDAPIFichier.fFerme(id);
        WDObjet code = WDAPIChaine.extraitChaine(ligne, 2, new WDChaineU("IdentPwd="));
        assertNotEquals(secret, code.getString());
        assertEquals(secret, WDAPICrypt.decrypte(code, "CLE", 0).getString());
        WDObjet buffer = WDAPICrypt.decrypte(code, "CLE", 0, true);
        assertTrue(buffer instanceof WDBuffer);
        assertArrayEquals(secret.getBytes("UTF-8"), buffer.getBytes());
        WDAPICrypt.decrypte(code, "AUTRE", 0);
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
    }
}
