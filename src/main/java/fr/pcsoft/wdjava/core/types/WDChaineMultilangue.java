package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIVM;

/** Texts given in French and English: the current nation picks one (3 English, else French). */
public class WDChaineMultilangue {
    public static String getString(String francais, String anglais) {
        return WDAPIVM.getNation() == WDAPIVM.NATION_ANGLAIS && anglais != null && !anglais.isEmpty() ? anglais : francais;
    }
}
