package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.math.BigDecimal;

/**
 * Base of every value. Operators, comparisons and conversions are written once here on top of a
 * few virtual methods that a subclass (typed value, control, web-service record, variant)
 * overrides: getString(), getDouble(), getInt(), getBoolean(), getBytes(), isNumerique() (a value
 * that is not numeric is a string for the operators), setValeur(Object) (every other setValeur
 * and setProp(p, int/boolean) arrive there or at setProp(p, Object) with a WDObjet argument),
 * copieValeur() (what an assignment to a variant or an array keeps). get(...), getProp and setProp
 * raise the error (ErreurDetectee set, WDException thrown) unless overridden.
 */
public class WDObjet {
    public static WDBooleen ErreurDetectee = new WDBooleen(false);

    // ---- conversions (virtual)

    public String getString() { return ""; }

    public double getDouble() { return nombreDe(getString()); }

    public int getInt() { return (int) getDouble(); }

    public boolean getBoolean() {
        if (isNumerique()) return getDouble() != 0;
        String s = getString().trim();
        if (s.isEmpty()) return false;
        Double d = nombreStrict(s);
        if (d != null) return d != 0;
        return s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
    }

    /** Bytes of a buffer value; a string gives its characters one byte each. */
    public byte[] getBytes() { return getString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1); }

    /** A numeric value (integer, real, boolean); anything else counts as a string. */
    public boolean isNumerique() { return false; }

    /** Assignment; the argument is a WDObjet, or a Java String, Number, Boolean or byte[]. */
    public void setValeur(Object valeur) { throw WDException.erreur("Affectation impossible dans " + getClass().getSimpleName()); }

    public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }

    public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }

    public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

    /** What is stored when this value is assigned to a variant or appended to an array: a copy
     * for plain values and structures, the object itself for what is kept by reference. */
    public WDObjet copieValeur() { return this; }

    public <T> T checkType(Class<T> type) {
        if (type.isInstance(this)) return type.cast(this);
        throw WDException.erreur("Type " + getClass().getSimpleName() + " incompatible avec " + type.getSimpleName());
    }

    // ---- elements and properties (errors unless overridden)

    public WDObjet get(String nom) { throw WDException.erreur("Élément '" + nom + "' inconnu"); }

    public WDObjet get(int indice) { throw WDException.erreur("Indice " + indice + " invalide: " + getClass().getSimpleName() + " n'est pas un tableau"); }

    public WDObjet get(int indice1, int indice2) { throw WDException.erreur("Indice (" + indice1 + "," + indice2 + ") invalide"); }

    public WDObjet get(WDObjet indice) { return indice.isNumerique() ? get(indice.getInt()) : get(indice.getString()); }

    public WDObjet get(WDObjet indice1, int indice2) { return get(indice1.getInt(), indice2); }

    public WDObjet getProp(EWDPropriete propriete) { throw WDException.erreur("Propriété " + nomProp(propriete) + " inconnue"); }

    public void setProp(EWDPropriete propriete, Object valeur) { throw WDException.erreur("Propriété " + nomProp(propriete) + " inconnue"); }

    public void setProp(EWDPropriete propriete, int valeur) { setProp(propriete, new WDEntier4(valeur)); }

    public void setProp(EWDPropriete propriete, boolean valeur) { setProp(propriete, new WDBooleen(valeur)); }

    public boolean isMemoBinaire() { return false; }

    public Object getDonneeBinaire() { return getBytes(); }

    public long toMillis() { return (long) getDouble(); }

    // ---- arithmetic

    public WDObjet opPlus(WDObjet o) {
        if (isNumerique() && o.isNumerique()) return nombre(getDouble() + o.getDouble());
        return new WDChaineU(getString() + o.getString());
    }

    public WDObjet opPlus(String s) { return new WDChaineU(getString() + s); }

    public WDObjet opPlus(int n) { return isNumerique() ? nombre(getDouble() + n) : new WDChaineU(getString() + n); }

    public WDObjet opMoins(WDObjet o) { return nombre(getDouble() - o.getDouble()); }

    public WDObjet opMoins(int n) { return nombre(getDouble() - n); }

    public WDObjet opMult(WDObjet o) { return nombre(getDouble() * o.getDouble()); }

    public WDObjet opMult(int n) { return nombre(getDouble() * n); }

    public WDObjet opDiv(WDObjet o) { return diviser(getDouble(), o.getDouble()); }

    public WDObjet opDiv(int n) { return diviser(getDouble(), n); }

    public void opInc() { setValeur(nombre(getDouble() + 1)); }

    public void opDec() { setValeur(nombre(getDouble() - 1)); }

    // ---- comparisons

    public boolean opEgal(Object o) {
        if (o instanceof Boolean) return getBoolean() == (Boolean) o;
        return comparer(this, versWD(o)) == 0;
    }

    public boolean opEgal(boolean b) { return getBoolean() == b; }

    public boolean opEgal(String s) { return comparer(this, new WDChaineU(s)) == 0; }

    public boolean opEgal(int n) { return comparer(this, new WDEntier4(n)) == 0; }

    public boolean opDiff(WDObjet o) { return !opEgal(o); }

    public boolean opDiff(String s) { return !opEgal(s); }

    public boolean opDiff(int n) { return !opEgal(n); }

    public boolean opInf(int n) { return comparer(this, new WDEntier4(n)) < 0; }

    public boolean opInfEgal(int n) { return comparer(this, new WDEntier4(n)) <= 0; }

    public boolean opInfEgal(WDObjet o) { return comparer(this, o) <= 0; }

    public boolean opSup(int n) { return comparer(this, new WDEntier4(n)) > 0; }

    public boolean opSup(WDObjet o) { return comparer(this, o) > 0; }

    public boolean opSupEgal(int n) { return comparer(this, new WDEntier4(n)) >= 0; }

    public boolean opSupEgal(WDObjet o) { return comparer(this, o) >= 0; }

    /** Strings compare exactly, numbers numerically, a string against a number as numbers when
     * the string holds a number (an empty string is 0), else as strings. */
    public static int comparer(WDObjet a, WDObjet b) {
        boolean na = a.isNumerique(), nb = b.isNumerique();
        if (na || nb) {
            Double x = na ? Double.valueOf(a.getDouble()) : nombreStrict(a.getString());
            Double y = nb ? Double.valueOf(b.getDouble()) : nombreStrict(b.getString());
            if (x != null && y != null) return x < y ? -1 : x > y ? 1 : 0;
        }
        return Integer.signum(a.getString().compareTo(b.getString()));
    }

    // ---- shared helpers

    /** A Java value as a WDObjet (a WDObjet is returned as it is). */
    public static WDObjet versWD(Object o) {
        if (o instanceof WDObjet) return (WDObjet) o;
        if (o == null) return new WDChaineU("");
        if (o instanceof Boolean) return new WDBooleen((Boolean) o);
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) return new WDEntier4(((Number) o).intValue());
        if (o instanceof Number) return nombre(((Number) o).doubleValue());
        if (o instanceof byte[]) return new WDBuffer((byte[]) o);
        return new WDChaineU(o.toString());
    }

    /** A number as an integer value when it is whole and fits, else as a real. */
    public static WDObjet nombre(double d) {
        if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) return new WDEntier4((int) d);
        return new WDReel(d);
    }

    /** A number written without useless decimals: 12, 12.5, -0.25. */
    public static String chaineDe(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** The leading number of a string ("12 km" gives 12, "abc" 0). */
    public static double nombreDe(String s) {
        if (s == null) return 0;
        s = s.trim();
        int i = 0, n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        while (i < n && Character.isDigit(s.charAt(i))) i++;
        if (i < n && (s.charAt(i) == '.' || s.charAt(i) == ',')) {
            i++;
            while (i < n && Character.isDigit(s.charAt(i))) i++;
        }
        Double d = nombreStrict(s.substring(0, i));
        return d == null ? 0 : d;
    }

    /** The number a whole string holds ("" is 0), or null. */
    public static Double nombreStrict(String s) {
        s = s.trim().replace(',', '.');
        if (s.isEmpty()) return 0.0;
        if (!s.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return null;
        return Double.valueOf(s);
    }

    private static WDObjet diviser(double a, double b) {
        if (b == 0) throw WDException.erreur("Division par 0");
        return nombre(a / b);
    }

    private static String nomProp(EWDPropriete p) { return p.name().substring(5).toLowerCase(); }
}
