/*
 * Record type with four WDChaineU members, mWD_sNum, mWD_sPil, mWD_sVoit and mWD_sGrCl, which the
 * wdjava runtime reaches by name and by index. Lookups resolve these members first and delegate
 * every other name or index to WDStructure; it defines no properties, so property lookups go
 * straight to the parent.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCSTEquipage extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_sNum = new WDChaineU();
    public WDObjet mWD_sPil = new WDChaineU();
    public WDObjet mWD_sVoit = new WDChaineU();
    public WDObjet mWD_sGrCl = new WDChaineU();

    public GWDCSTEquipage()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // The comparison is case-sensitive against lowercase literals: "sGrCl" would not match and
        // is passed to the parent.
        if(sNomMembre.equals("snum")) return mWD_sNum;
        if(sNomMembre.equals("spil")) return mWD_sPil;
        if(sNomMembre.equals("svoit")) return mWD_sVoit;
        if(sNomMembre.equals("sgrcl")) return mWD_sGrCl;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // Positions 0 to 3 mirror the field order, and each case points the descriptor at the
        // field object itself rather than a copy.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_sNum;
                membre.m_strNomMembre = "mWD_sNum";
                membre.m_bStatique = false;
                // Besides the Java field name, the descriptor records the unprefixed name in
                // m_strNomMembreWL.
                membre.m_strNomMembreWL = "sNum";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 1:
            {
                membre.m_refMembre = mWD_sPil;
                membre.m_strNomMembre = "mWD_sPil";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sPil";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 2:
            {
                membre.m_refMembre = mWD_sVoit;
                membre.m_strNomMembre = "mWD_sVoit";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sVoit";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 3:
            {
                membre.m_refMembre = mWD_sGrCl;
                membre.m_strNomMembre = "mWD_sGrCl";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sGrCl";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;

            default:
            {
                // Subtracting the four own members renumbers the index for the parent: index 5
                // becomes parent index 1.
                bReturn = super.getMembreByIndex(nIndice - 4, membre);
            }
        }

        // Stays true when one of the four cases matched.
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
        // No property offset is needed, since none are declared here.
        return super.getProprieteByIndex(nIndice + 0);
    }
}
