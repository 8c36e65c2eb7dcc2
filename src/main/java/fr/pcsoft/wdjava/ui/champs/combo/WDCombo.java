package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A combo (and list) control: rows of displayed text, each with its stored value ("label" +
 * gLien(v) shows "label" and stores v; a row without link stores its text). Its value is the
 * selected row (1-based, 0 for none); a selection by the user runs selectionLigne.
 */
public class WDCombo extends WDChamp {
    private final List<String[]> elements = new ArrayList<>();
    private int selection, hauteurLigne = 20, couleurElement = -1, fondElement = -1;
    /** The row the spinner shows or is about to show: a callback for it is not the user's choice. */
    private int positionAffichee;
    private boolean triee;

    public WDCombo() { }

    // ---- rows

    /** Adds a row at position (1-based; past the end or below 1 appends); returns its position. */
    public int ajouterElement(String brut, int position) {
        int i = brut.indexOf(WDAPIDessin.DEBUT_LIEN);
        String[] e = i < 0 ? new String[]{brut, brut} : new String[]{brut.substring(0, i), brut.substring(i + 1)};
        if (triee) {
            position = 1;
            while (position <= elements.size() && elements.get(position - 1)[0].compareTo(e[0]) <= 0) position++;
        }
        if (position < 1 || position > elements.size()) position = elements.size() + 1;
        elements.add(position - 1, e);
        if (selection >= position) selection++;
        majListe();
        return position;
    }

    public void supprimerTout() {
        elements.clear();
        selection = 0;
        majListe();
    }

    /** Position of the first row whose displayed text is exactly this one, or -1. */
    public int chercher(String texte) {
        for (int i = 0; i < elements.size(); i++) if (elements.get(i)[0].equals(texte)) return i + 1;
        return -1;
    }

    public int getOccurrence() { return elements.size(); }

    /** The stored value of a row (its link value when it has one). */
    @Override
    public WDObjet get(int n) {
        if (n < 1 || n > elements.size()) throw WDException.erreur("Élément " + n + " inexistant dans " + nom);
        return new WDChaineU(elements.get(n - 1)[1]);
    }

    // ---- value

    @Override
    public WDObjet getValeur() { return new WDEntier4(selection); }

    @Override
    public void setValeur(Object v) {
        int n = versWD(v).getInt();
        selection = n >= 1 && n <= elements.size() ? n : 0;
        if (vue != null) majVue();
    }

    @Override
    public void setValeurInitiale(String s) { selection = 0; }

    public void setContenuInitial(String contenu) {
        for (String s : contenu.split("\r\n|\n|\r")) if (!s.isEmpty()) ajouterElement(s, -1);
    }

    public void setTriee(boolean triee) { this.triee = triee; }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_VALEURAFFICHEE: return new WDChaineU(selection > 0 ? elements.get(selection - 1)[0] : "");
            case PROP_OCCURRENCE: return new WDEntier4(elements.size());
            case PROP_HAUTEURLIGNE: return new WDEntier4(hauteurLigne);
            default: return super.getProp(p);
        }
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        if (p == EWDPropriete.PROP_HAUTEURLIGNE) hauteurLigne = versWD(v).getInt();
        else super.setProp(p, v);
    }

    // ---- style

    /** Style of the rows: text colour, background colour, font, row height. */
    public void setStyleElement(int couleur, int fond, WDObjet police, int hauteur) {
        couleurElement = couleur;
        fondElement = fond;
        if (hauteur > 0) hauteurLigne = hauteur;
    }

    public void setRectLibelle(int p0, int p1, int p2, int p3) { }
    public void setRetourneValeurProgrammation(boolean p0) { }
    public void setStyleBouton(WDObjet p0, int p1) { }
    public void setStyleSelection(int p0, int p1, WDObjet p2) { }

    // ---- view: a spinner of the displayed texts

    @Override
    protected View creerVue(Context ctx) {
        Spinner s = new Spinner(ctx, Spinner.MODE_DROPDOWN);
        s.setAdapter(new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                return style(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                return style(super.getDropDownView(position, convertView, parent));
            }
        });
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection set by the code is already shown: only the user's runs the event.
                if (position == positionAffichee) return;
                positionAffichee = position;
                selection = position + 1;
                if (ecouteSelection) executer(WDCombo.this::selectionLigne);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        return s;
    }

    private View style(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (couleurElement >= 0) t.setTextColor(couleurAndroid(couleurElement));
            if (police != null) police.appliquer(t);
        }
        if (fondElement >= 0) v.setBackgroundColor(couleurAndroid(fondElement));
        return v;
    }

    @SuppressWarnings("unchecked")
    private void majListe() {
        if (vue == null) return;
        ArrayAdapter<String> a = (ArrayAdapter<String>) ((Spinner) vue).getAdapter();
        a.setNotifyOnChange(false);
        a.clear();
        for (String[] e : elements) a.add(e[0]);
        a.notifyDataSetChanged();
        majVue();
    }

    @Override
    protected void majVue() {
        super.majVue();
        Spinner s = (Spinner) vue;
        if (s.getAdapter().getCount() != elements.size()) { majListe(); return; }
        positionAffichee = selection > 0 ? selection - 1 : 0;
        if (selection > 0 && s.getSelectedItemPosition() != selection - 1) s.setSelection(selection - 1, false);
    }
}
