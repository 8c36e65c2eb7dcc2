/*
 * This test builds a project, a window and an internal window by hand, in the way generated code
 * does. creerChamps constructs the controls, initialiserObjet names, sizes and adds them, and the
 * activity returns the static fen. The @Before method creates the project before the windows and
 * then builds the activity, which shows FI_Liste in FI_Ecran0. The tests check case-insensitive
 * WDIndirection paths, that a plane shows its controls, and the value ouiNon returns.
 */
package fr.pcsoft.wdjava.ui;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Name paths, planes and the answer of ouiNon, on a window built like the generated ones. */
@RunWith(RobolectricTestRunner.class)
public class WDFenetreTest {
    /**
     * Static because Robolectric instantiates Activite itself, and the activity reaches the window
     * only through this field; ouvrir replaces both fields before each test.
     */
    static Fen fen;
    static FI fi;

    public static class Projet extends WDProjet {
        /**
         * Getter named after the internal window; the path tests show FI_Ecran0's source FI_Liste
         * resolving to this fi.
         */
        public FI getFI_Liste() { return fi; }
    }

    public static class Fen extends WDFenetre {
        WDChampFenetreInterne ecran;
        WDLibelle annonce;

        public static class Activite extends WDActivite {
            @Override
            protected WDFenetre getFenetre() { return fen; }
        }

        @Override
        protected void creerChamps() {
            // Only constructed here; names, sizes and placement are set in initialiserObjet.
            ecran = new WDChampFenetreInterne();
            annonce = new WDLibelle();
        }

        @Override
        public void initialiserObjet() {
            setNom("FEN_Test");
            ecran.setNom("FI_Ecran0");
            ecran.setTailleInitiale(320, 400);
            ecran.setFenetreSource("FI_Liste");
            ajouter("FI_Ecran0", ecran);
            annonce.setNom("LIB_Annonce");
            // On plane 50 the label stays gone until the window's plane is set to 50.
            annonce.setPlan(50);
            ajouter("LIB_Annonce", annonce);
        }
    }

    public static class FI extends WDFenetreInterne {
        WDLibelle titre;
        int inits;

        @Override
        protected void creerChamps() { titre = new WDLibelle(); }

        @Override
        public void initialiserObjet() {
            setNom("FI_Liste");
            // Attaches the title to this internal window, which is how paths through FI_Ecran0
            // reach it.
            titre.setFenetreInterne(this);
            titre.setNom("LIB_Titre");
            titre.setPositionInitiale(10, 20);
            titre.setTailleInitiale(100, 30);
            ajouter("LIB_Titre", titre);
        }

        @Override
        public void init() {
            // Counts the init runs: the text reads "init 1" after opening and "init 2" after
            // executeTraitement.
            inits++;
            // "lib_TITRE" differs in case from LIB_Titre and still resolves to the title, as "init
            // 1" shows.
            WDIndirection.get("lib_TITRE", 4).setValeur("init " + inits);
        }
    }

    @Before
    public void ouvrir() {
        // Order matters: the project first, then fen and fi, then the activity that displays fen.
        new Projet();
        fen = new Fen();
        fi = new FI();
        Robolectric.buildActivity(Fen.Activite.class).setup();
    }

    @Test
    public void cheminsSansCasseEtNomInconnu() {
        // Every segment differs in case from the declared names, yet the same object is returned.
        WDObjet lib = WDIndirection.get("fen_test.FI_ECRAN0.lib_titre", 4);
        assertSame(fi.titre, lib);
        assertEquals("init 1", lib.getString());
        assertSame(fi, WDIndirection.get("FEN_Test.FI_Ecran0.fi_liste", 4));
        View v = fi.titre.getVue();
        assertEquals("init 1", ((android.widget.TextView) v).getText().toString());
        // The x of setPositionInitiale(10, 20) becomes the left margin.
        assertEquals(10, ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin);
        // Running the internal window's treatment by its path calls init a second time.
        WDAPIVM.executeTraitement(new WDChaineU("FEN_TEST.fi_ecran0.FI_Liste"), 14);
        assertEquals("init 2", fi.titre.getString());
        // Cleared so the catch block proves the failed lookup set the flag.
        WDObjet.ErreurDetectee.setValeur(false);
        try {
            WDIndirection.get("FEN_Test.FI_Ecran0.LIB_Inconnu", 4);
            fail();
        } catch (WDException e) {
            assertTrue(WDObjet.ErreurDetectee.getBoolean());
        }
    }

    @Test
    public void planActifAfficheSesChamps() {
        // Before any plane is set, the plane-50 label is gone while FI_Ecran0 is visible.
        assertEquals(View.GONE, fen.annonce.getVue().getVisibility());
        assertEquals(View.VISIBLE, fen.ecran.getVue().getVisibility());
        WDIndirection.get("fen_test", 1).setProp(EWDPropriete.PROP_PLAN, 50);
        assertEquals(View.VISIBLE, fen.annonce.getVue().getVisibility());
        assertEquals(50, WDIndirection.get("FEN_TEST", 1).getProp(EWDPropriete.PROP_PLAN).getInt());
    }

    @Test
    public void ouiNonRendLaReponse() {
        // The click is posted before the call because ouiNon returns only once it is answered. The
        // posted task presses the negative button while the dialog waits, and the answer is 0.
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        assertEquals(0, WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{"Quitter ?"}).getInt());
        try {
            // Nothing is posted to answer this dialog, and the call ends in a WDException with
            // ErreurDetectee set.
            WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{"Sans réponse"});
            fail();
        } catch (WDException e) {
            assertTrue(WDObjet.ErreurDetectee.getBoolean());
        }
    }
}
