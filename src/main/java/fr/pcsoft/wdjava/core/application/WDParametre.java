package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Typed procedure parameters. A value already of the parameter's type is passed as it is (by
 * reference); any other value is converted into a new local value of that type.
 * Type codes: 1 boolean, 8 integer, 12 real, 16 string, 24 date, 30 buffer, others untyped.
 */
public class WDParametre {
    public static final int TYPE_BOOLEEN = 1, TYPE_ENTIER = 8, TYPE_REEL = 12, TYPE_CHAINE = 16, TYPE_DATE = 24, TYPE_BUFFER = 30;

    /** A new empty value of a type code. */
    public static WDObjet creerValeur(int type) {
        switch (type) {
            case TYPE_BOOLEEN: return new WDBooleen();
            case TYPE_ENTIER: return new WDEntier4();
            case TYPE_REEL: return new WDReel();
            case TYPE_CHAINE: return new WDChaineU();
            case TYPE_DATE: return new WDDate();
            case TYPE_BUFFER: return new WDBuffer();
            default: return new WDVariant();
        }
    }

    private static boolean estDuType(WDObjet v, int type) {
        switch (type) {
            case TYPE_BOOLEEN: return v instanceof WDBooleen;
            case TYPE_ENTIER: return v instanceof WDEntier4;
            case TYPE_REEL: return v instanceof WDReel;
            case TYPE_CHAINE: return v instanceof WDChaineU || v instanceof WDChaine;
            case TYPE_DATE: return v instanceof WDDate;
            case TYPE_BUFFER: return v instanceof WDBuffer;
            default: return true;
        }
    }

    public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean optionnel, int type) {
        if (valeur == null) {
            if (!optionnel) throw WDException.erreur("Paramètre " + rang + " absent");
            return creerValeur(type);
        }
        if (estDuType(valeur, type)) return valeur;
        if (type == TYPE_DATE) {
            WDDate.versCalendrier(valeur.getString());
            return new WDDate(valeur.getString());
        }
        WDObjet v = creerValeur(type);
        v.setValeur(valeur);
        return v;
    }

    /** A parameter typed with a class (type 111): the value must be, or hold, an object of it. */
    public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean optionnel, Class classe, int type) {
        if (valeur == null) {
            if (!optionnel) throw WDException.erreur("Paramètre " + rang + " absent");
            return null;
        }
        valeur.checkType(classe);
        return valeur;
    }
}
