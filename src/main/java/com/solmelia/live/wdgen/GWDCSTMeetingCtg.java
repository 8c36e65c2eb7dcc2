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
class GWDCSTMeetingCtg extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_nCode = new WDEntier4();
    public WDObjet mWD_sLibelle = new WDChaineU();

    public GWDCSTMeetingCtg()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // Matching is exact against lower-case names. A null name throws NullPointerException.
        // Unmatched names go to the superclass.
        if(sNomMembre.equals("ncode")) return mWD_nCode;
        if(sNomMembre.equals("slibelle")) return mWD_sLibelle;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // Index 0 and index 1 follow field order. The offset of 2 in the default branch must match
        // the number of cases.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_nCode;
                membre.m_strNomMembre = "mWD_nCode";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nCode";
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
                // Indices beyond the two local members are shifted down by 2. Index 2 becomes the
                // superclass's first member.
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
