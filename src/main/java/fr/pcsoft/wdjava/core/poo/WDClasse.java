package fr.pcsoft.wdjava.core.poo;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDClasse {


    public static class Membre {
        public boolean m_bSerialisable;
        public boolean m_bStatique;
        public fr.pcsoft.wdjava.core.WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
        public fr.pcsoft.wdjava.core.WDObjet m_strNomSerialisation;
    }
}
