package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Structure with one WDEntier4 member and one WDChaineU member, looked up by name or by index.
 */
@SuppressWarnings("all")
class GWDCSTMeetingHst extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_nMeet = new WDEntier4();
    public WDObjet mWD_sLibelle = new WDChaineU();

    public GWDCSTMeetingHst()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // Names must arrive in lower case to match. A null name throws NullPointerException. Any
        // other name is looked up in the superclass.
        if(sNomMembre.equals("nmeet")) return mWD_nMeet;
        if(sNomMembre.equals("slibelle")) return mWD_sLibelle;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // Index 0 and index 1 are the two fields in declaration order. The default offset of 2
        // must grow with any added case.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_nMeet;
                membre.m_strNomMembre = "mWD_nMeet";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nMeet";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 1:
            {
                membre.m_refMembre = mWD_sLibelle;
                membre.m_strNomMembre = "mWD_sLibelle";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sLibelle";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;

            default:
            {
                // Higher indices skip the two local members. Index 4 reaches the superclass as 2.
                bReturn = super.getMembreByIndex(nIndice - 2, membre);
            }
        }

        return bReturn;
    }

    // Permet la recherche d'une propriété à partir de son nom.
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }

    // Permet la recherche d'une propriété à partir de son indice.
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        // No properties are declared here, so the index is forwarded unchanged.
        return super.getProprieteByIndex(nIndice + 0);
    }
}
