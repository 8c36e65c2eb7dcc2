/*
 * Stores every element in one flat list, row by row for two dimensions, with every slot created up
 * front, so reads never see null. Elements come from a type code or from a class's no-argument
 * constructor. Only a one-dimension array grows or shrinks; its first size is kept equal to the
 * list length, while clearing a two-dimension array keeps its shape and resets each cell.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.ArrayList;

/**
 * An array of 1 or 2 dimensions, indexed from 1. Its elements are values of one type (a type code
 * of WDParametre, or a WDObjet class such as a structure); a one-dimension array grows with
 * ajoute (tableauAjoute), which stores a copy of plain values and structures.
 */
public class WDTableauSimple extends WDObjet {
    /**
     * Number of dimensions, 1 or 2 in the code paths shown.
     */
    private final int m_nDim;
    /**
     * Size of each dimension; for one dimension the first entry follows the element count.
     */
    private final int[] m_tabTailles;
    /**
     * Type code, used only when m_classe is null.
     */
    private final int m_nType;
    private final Class<? extends WDObjet> m_classe;
    /**
     * Flat storage: the cell (i, j) sits at (i-1) times the column count plus j-1.
     */
    private final ArrayList<WDObjet> m_elements = new ArrayList<>();

    public WDTableauSimple(int nDim, int[] tailles, int options, int type) { this(nDim, tailles, null, type); }

    public WDTableauSimple(int nDim, int[] tailles, int options, Class<? extends WDObjet> classe) { this(nDim, tailles, classe, 0); }

    private WDTableauSimple(int nDim, int[] tailles, Class<? extends WDObjet> classe, int type) {
        m_nDim = nDim;
        // Cloned because ajoute and supprimeTout rewrite the first size, which must not change the
        // caller's array.
        m_tabTailles = tailles.clone();
        m_nType = type;
        m_classe = classe;
        int n = 1;
        // Total cells is the product of the sizes: {3, 4} gives 12 elements, and any size of 0
        // gives none.
        for (int t : m_tabTailles) n *= t;
        for (int i = 0; i < n; i++) m_elements.add(creerElement());
    }

    private WDObjet creerElement() {
        // Without a class, the element is a default value for the type code.
        if (m_classe == null) return WDParametre.creerValeur(m_nType);
        try {
            java.lang.reflect.Constructor<? extends WDObjet> c = m_classe.getDeclaredConstructor();
            // Allows element classes whose constructor is not public.
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is wrapped with the class name.
            throw new WDException("Élément impossible à créer: " + m_classe.getSimpleName(), e);
        }
    }

    /** Number of elements (of rows for two dimensions). */
    public int getOccurrence() { return m_nDim == 1 ? m_elements.size() : m_tabTailles[0]; }

    /** Appends a value at the end (a copy of a plain value or a structure, converted to the element type). */
    public void ajoute(WDObjet valeur) {
        if (m_nDim != 1) throw WDException.erreur("Ajout impossible dans un tableau à " + m_nDim + " dimensions");
        WDObjet e;
        // A value already of the element class, or any value when there is neither class nor type
        // code, is stored as its own copy; otherwise a new element is created and converted, so
        // adding WDChaine("12") to a WDEntier4 array stores 12.
        if (m_classe != null ? m_classe.isInstance(valeur) : m_nType == 0) {
            e = valeur.copieValeur();
        } else {
            e = creerElement();
            e.setValeur(valeur);
        }
        m_elements.add(e);
        // Keeps the recorded size in step for getOccurrence and the bounds checks.
        m_tabTailles[0] = m_elements.size();
    }

    public void supprimeTout() {
        if (m_nDim == 1) {
            m_elements.clear();
            m_tabTailles[0] = 0;
        } else {
            // Two dimensions keep their sizes; every cell is replaced with a fresh default
            // element.
            for (int i = 0; i < m_elements.size(); i++) m_elements.set(i, creerElement());
        }
    }

    @Override
    public WDObjet get(int indice) {
        if (m_nDim != 1) throw WDException.erreur("Le tableau a " + m_nDim + " dimensions");
        // Indices start at 1: a three-element array accepts 1 to 3.
        if (indice < 1 || indice > m_elements.size()) throw WDException.erreur("Indice " + indice + " hors du tableau (" + m_elements.size() + " éléments)");
        return m_elements.get(indice - 1);
    }

    /**
     * The index value is read as an int, so a real index is converted by the source's getInt.
     */
    @Override
    public WDObjet get(WDObjet indice) { return get(indice.getInt()); }

    @Override
    public WDObjet get(int indice1, int indice2) {
        if (m_nDim != 2) throw WDException.erreur("Le tableau a " + m_nDim + " dimension(s)");
        if (indice1 < 1 || indice1 > m_tabTailles[0] || indice2 < 1 || indice2 > m_tabTailles[1]) throw WDException.erreur("Indice (" + indice1 + "," + indice2 + ") hors du tableau");
        // Row-major offset: in a 3 x 4 array, (2, 3) is 1 * 4 + 2 = 6.
        return m_elements.get((indice1 - 1) * m_tabTailles[1] + indice2 - 1);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        if (propriete == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(getOccurrence());
        return super.getProp(propriete);
    }
}
