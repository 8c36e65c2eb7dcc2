/*
 * Keeps a date as eight characters, year, month and day, inherited from the string base and parsed
 * again each time a part is read. Validation happens only on that parse, so a malformed string can
 * be stored and fails later when ..Jour, ..Mois or ..Annee is read or the weekday is asked for.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** A date, held as the string "AAAAMMJJ"; ..Jour, ..Mois, ..Annee read its parts. */
public class WDDate extends WDChaineBase {
    /**
     * The text is stored unchecked; an invalid date is only rejected when it is parsed.
     */
    public WDDate(String date) { super(date); }

    public WDDate() {
        Calendar c = Calendar.getInstance();
        // Today's date in the default time zone; Calendar months start at 0, hence +1, and
        // Locale.ROOT keeps the digits ASCII.
        m_s = String.format(Locale.ROOT, "%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** The date of a string "AAAAMMJJ" (error when it is not a date). */
    public static Calendar versCalendrier(String s) {
        try {
            // Characters 0-4, 4-6 and 6-8 give year, month and day; the month is lowered by one
            // for Calendar.
            GregorianCalendar c = new GregorianCalendar(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1, Integer.parseInt(s.substring(6, 8)));
            c.setLenient(false);
            // With leniency off, computing the time throws for an impossible date: "20240229"
            // passes (leap year) but "20230229" is rejected instead of rolling over to March 1.
            c.getTimeInMillis();
            return c;
        } catch (RuntimeException e) {
            // Any runtime failure, whether a string shorter than eight characters, non-digits,
            // null or an impossible date, becomes the same "invalid date" error.
            throw WDException.erreur("Date invalide: '" + s + "'");
        }
    }

    /** Day of the week: 1 Monday ... 7 Sunday. */
    public static int jourSemaine(String date) { return (versCalendrier(date).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        switch (propriete) {
            case PROP_JOUR: return new WDEntier4(versCalendrier(m_s).get(Calendar.DAY_OF_MONTH));
            case PROP_MOIS: return new WDEntier4(versCalendrier(m_s).get(Calendar.MONTH) + 1);
            case PROP_ANNEE: return new WDEntier4(versCalendrier(m_s).get(Calendar.YEAR));
            default: return super.getProp(propriete);
        }
    }

    @Override
    public WDObjet copieValeur() { return new WDDate(m_s); }
}
