/*
 * These tests build a combo and a repeated zone directly, with no window, and check both what
 * their views show and the values they hold. The combo stores items whose gLien part holds a value
 * apart from the displayed text. The zone binds attributes to its row controls, declares a break
 * on the day attribute, adds four rows and reads back the visible texts in layout order.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A row template as the generator writes it: an inner class naming itself in initialiserObjet. */
    class Lib extends WDLibelle {
        /**
         * The name that initialiserObjet passes to setNom; each subclass fixes it for one
         * template.
         */
        final String n;

        Lib(String n) { this.n = n; }

        @Override
        public void initialiserObjet() {
            setNom(n);
            setTailleInitiale(100, 20);
        }
    }

    /**
     * One subclass per control name, so each template is its own class.
     */
    class LibJour extends Lib { LibJour() { super("LIB_Jour"); } }

    class LibNom extends Lib { LibNom() { super("LIB_Nom"); } }

    private static List<String> textes(View v, List<String> l) {
        // Only a TextView's own visibility is checked; the children of a hidden group are still
        // visited.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textes(((ViewGroup) v).getChildAt(i), l);
        return l;
    }

    @Test
    public void gLienStockeLaValeurEtAfficheLeLibelle() {
        WDCombo c = new WDCombo();
        c.setTailleInitiale(200, 30);
        // The text before gLien is displayed and the linked part is stored, so "Etape 2" is shown
        // and 7 is kept.
        WDAPIListe.listeAjoute(c, new WDChaineU("Etape 2").opPlus(WDAPIDessin.gLien("7")).getString());
        // Inserted at position 1, so the rows become 1 "Toutes", 2 "Etape 2" and 3 "Sans lien".
        // The adapter counts from 0, while get counts from 1.
        WDAPIListe.listeInsere(c, new WDChaineU("Toutes").opPlus(WDAPIDessin.gLien("0")).getString(), new WDEntier4(1));
        WDAPIListe.listeAjoute(c, "Sans lien");
        Spinner s = (Spinner) c.creerVueChamp(ctx);
        assertEquals("Toutes", s.getAdapter().getItem(0));
        assertEquals("Etape 2", s.getAdapter().getItem(1));
        assertEquals("0", c.get(1).getString());
        assertEquals("7", c.get(2).getString());
        // With no link, the stored value is the text itself.
        assertEquals("Sans lien", c.get(3).getString());
        assertEquals(2, WDAPIListe.listeCherche(c, "Etape 2").getInt());
        // A partial text gives -1 with these arguments; only the whole displayed text is found.
        assertEquals(-1, WDAPIListe.listeCherche(c, "Etape").getInt());
        // 2 is a row index here, not a stored value: row 2 shows "Etape 2" although its stored
        // value is 7.
        c.setValeur(2);
        assertEquals("Etape 2", c.getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
    }

    @Test
    public void uneRuptureRegroupeLesLignesSurSonAttribut() {
        WDZoneRepetee zr = new WDZoneRepetee();
        zr.setTailleInitiale(200, 300);
        zr.setParamAffichage(0, 1, 200, 30);
        LibNom nom = new LibNom();
        WDRuptureZR haut = new WDRuptureZR(), bas = new WDRuptureZR();
        LibJour jour = new LibJour();
        haut.ajouterChamp("LIB_Jour", jour);
        // The lower break is hidden, so each group shows only its header.
        bas.setVisibleInitial(false);
        WDAttributZR attJour = new WDAttributZR(), attNom = new WDAttributZR();
        attJour.setNom("ATT_Jour");
        // Each attribute is bound to the value of its template's control. The added rows fill
        // ATT_Jour and then ATT_Nom, in the order the attributes were added.
        attJour.setChampAssocie(jour);
        attJour.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        attNom.setNom("ATT_Nom");
        attNom.setChampAssocie(nom);
        attNom.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        zr.ajouterAttributZR(attJour);
        zr.ajouterAttributZR(attNom);
        zr.ajouterChamp("LIB_Nom", nom);
        zr.creerAttributAuto();
        // A header appears each time the day differs from the previous row's. Rows are not sorted,
        // so Lundi, Lundi, Mardi, Lundi gives three headers.
        zr.declarerLiaisonRupture(haut, bas, "ATT_Jour");
        String[][] lignes = {{"Lundi", "A"}, {"Lundi", "B"}, {"Mardi", "C"}, {"Lundi", "D"}};
        for (String[] l : lignes) WDAPIZoneRepetee.zoneRepeteeAjouteLigne(zr, new WDObjet[]{new WDChaineU(l[0]), new WDChaineU(l[1])});
        View v = zr.creerVueChamp(ctx);
        assertEquals(List.of("Lundi", "A", "B", "Mardi", "C", "Lundi", "D"), textes(v, new ArrayList<>()));
        // Row indexes ignore the headers, so row 2 is B.
        assertEquals("B", zr.get(2).get("LIB_Nom").getString());
        // Selecting row 3 loads that row into the attributes: ATT_Nom is "C" and ATT_Jour is
        // "Mardi".
        zr.setValeur(3);
        assertEquals("C", attNom.getString());
        assertEquals("Mardi", attJour.get(zr).getString());
    }
}
