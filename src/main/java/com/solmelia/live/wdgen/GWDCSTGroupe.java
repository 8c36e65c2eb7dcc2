package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Structure with two WDChaineU members, looked up by name or by index.
 */
@SuppressWarnings("all")
class GWDCSTGroupe extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_sCode = new WDChaineU();
    public WDObjet mWD_sLibelle = new WDChaineU();

    public GWDCSTGroupe()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // Only exact lower-case names match. A null name throws NullPointerException. Other names
        // are left to the superclass.
        if(sNomMembre.equals("scode")) return mWD_sCode;
        if(sNomMembre.equals("slibelle")) return mWD_sLibelle;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // Index 0 and index 1 follow field order. The default offset of 2 must equal the number of
        // cases.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_sCode;
                membre.m_strNomMembre = "mWD_sCode";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sCode";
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
                // Remaining indices are shifted past the two local members. Index 3 reaches the
                // superclass as 1.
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
        // No properties are declared here, so the index passes through unchanged.
        return super.getProprieteByIndex(nIndice + 0);
    }
}
