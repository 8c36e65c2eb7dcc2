package fr.pcsoft.wdjava.ws;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A record of a web-service answer: its fields by name, found whatever their case and accents
 * ("scategorie" finds sCatégorie). The answer of a call is such a record ("&lt;Method&gt;Result"
 * is its field); with one field, it converts to that field's value.
 */
public class WDWSEnregistrement extends WDObjet {
    private final Map<String, WDObjet> m_mapChamps = new LinkedHashMap<>();

    void ajouter(String strNom, WDObjet valeur) {
        m_mapChamps.put(cle(strNom), valeur);
    }

    private static String cle(String strNom) {
        return Normalizer.normalize(strNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** The single field's value: what the record converts to. */
    private WDObjet valeur() {
        return m_mapChamps.size() == 1 ? m_mapChamps.values().iterator().next() : null;
    }

    @Override
    public WDObjet get(String strNom) {
        WDObjet champ = m_mapChamps.get(cle(strNom));
        return champ != null ? champ : super.get(strNom);
    }

    @Override
    public String getString() {
        return valeur() != null ? valeur().getString() : "";
    }

    @Override
    public int getInt() {
        return valeur() != null ? valeur().getInt() : 0;
    }

    @Override
    public double getDouble() {
        return valeur() != null ? valeur().getDouble() : 0;
    }

    @Override
    public boolean getBoolean() {
        return valeur() != null && valeur().getBoolean();
    }

    @Override
    public byte[] getBytes() {
        return valeur() != null ? valeur().getBytes() : new byte[0];
    }

    @Override
    public boolean isNumerique() {
        return valeur() != null && valeur().isNumerique();
    }

    @Override
    public boolean isMemoBinaire() {
        return valeur() != null && valeur().isMemoBinaire();
    }
}
