/*
 * Record type with four members, the WDEntier4 values mWD_nNumero and mWD_nTeam and the WDChaineU
 * values mWD_sCode and mWD_sLibelle, which the wdjava runtime reaches by name and by index. Each
 * lookup answers for these four members first and hands any other request to WDStructure; the
 * property lookups only pass through.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCSTAnnexe extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_nNumero = new WDEntier4();
    public WDObjet mWD_sCode = new WDChaineU();
    public WDObjet mWD_sLibelle = new WDChaineU();
    public WDObjet mWD_nTeam = new WDEntier4();

    public GWDCSTAnnexe()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // Names are compared with case-sensitive equals against lowercase literals, so "nNumero"
        // is not matched here and goes to the parent.
        if(sNomMembre.equals("nnumero")) return mWD_nNumero;
        if(sNomMembre.equals("scode")) return mWD_sCode;
        if(sNomMembre.equals("slibelle")) return mWD_sLibelle;
        if(sNomMembre.equals("nteam")) return mWD_nTeam;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // The four cases fill the caller's descriptor in declaration order and mark each member as
        // non-static and serialisable.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_nNumero;
                membre.m_strNomMembre = "mWD_nNumero";
                membre.m_bStatique = false;
                // m_strNomMembreWL carries the name without the mWD_ prefix, next to the Java
                // field name above.
                membre.m_strNomMembreWL = "nNumero";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 1:
            {
                membre.m_refMembre = mWD_sCode;
                membre.m_strNomMembre = "mWD_sCode";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sCode";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 2:
            {
                membre.m_refMembre = mWD_sLibelle;
                membre.m_strNomMembre = "mWD_sLibelle";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sLibelle";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 3:
            {
                membre.m_refMembre = mWD_nTeam;
                membre.m_strNomMembre = "mWD_nTeam";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nTeam";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;

            default:
            {
                // Shifting by four maps index 4 to the parent's first member, so parent members
                // come after these four.
                bReturn = super.getMembreByIndex(nIndice - 4, membre);
            }
        }

        // True for the four own members; otherwise whatever the parent reports.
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
        // Adding zero leaves indexes unchanged because the structure declares no properties of its
        // own.
        return super.getProprieteByIndex(nIndice + 0);
    }
}
