package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Dates ("AAAAMMJJ") and times ("HHMMSSCC"). */
public class WDAPIDate {
    /** Day of the week of a date: 1 Monday ... 7 Sunday. */
    public static WDObjet dateVersJour(WDObjet date) {
        return new WDEntier4(WDDate.jourSemaine(date.getString()));
    }

    /** The time of day ("HHMMSSCC") a number of hundredths of a second gives (within a day). */
    public static WDObjet entierVersHeure(int centiemes) {
        int c = Math.floorMod(centiemes, 8640000);
        return new WDChaineU(String.format(java.util.Locale.ROOT, "%02d%02d%02d%02d", c / 360000, c / 6000 % 60, c / 100 % 60, c % 100));
    }

    /** A time "HHMMSSCC" written with a format where HH, MM, SS, CC stand for its parts. */
    public static WDObjet heureVersChaine(WDObjet heure, String format) {
        String h = (heure.getString() + "00000000").substring(0, 8);
        return new WDChaineU(format.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4))
                .replace("SS", h.substring(4, 6)).replace("CC", h.substring(6, 8)));
    }
}
