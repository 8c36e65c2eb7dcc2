package fr.pcsoft.wdjava.core.poo;

/** Description of the members of a class or structure. */
public class WDClasse {
    /** One member, as filled in by the generated getMembreByIndex. */
    public static class Membre {
        public boolean m_bSerialisable;
        public boolean m_bStatique;
        public fr.pcsoft.wdjava.core.WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
        public fr.pcsoft.wdjava.core.WDObjet m_strNomSerialisation;
    }
}
