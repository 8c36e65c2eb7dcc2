/*
 * Record type with three members, two WDChaineU values and one WDEntier4, which the wdjava runtime
 * can reach by name and by position. getMembreByName and getMembreByIndex answer for these members
 * and pass anything else to WDStructure, and the property lookups add nothing of their own.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCSTAnnee extends WDStructure
{

    // Attributs de la structure
    public WDObjet mWD_sAnnee = new WDChaineU();
    public WDObjet mWD_nMeetNB = new WDEntier4();
    public WDObjet mWD_sLibelle = new WDChaineU();

    public GWDCSTAnnee()
    {
    }

    // Permet la recherche d'un membre à partir de son nom.
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // Matching uses equals, so it is case-sensitive and expects the lowercase form; "sAnnee"
        // would fall through to the parent.
        if(sNomMembre.equals("sannee")) return mWD_sAnnee;
        if(sNomMembre.equals("nmeetnb")) return mWD_nMeetNB;
        if(sNomMembre.equals("slibelle")) return mWD_sLibelle;

        return super.getMembreByName(sNomMembre);
    }

    // Permet la recherche d'un membre à partir de son indice.
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bReturn = true;
        // Indexes 0 to 2 follow the field declaration order and fill the caller's descriptor in
        // place.
        switch (nIndice)
        {
            case 0:
            {
                membre.m_refMembre = mWD_sAnnee;
                // The descriptor keeps the Java field name here and, in m_strNomMembreWL, the name
                // without the mWD_ prefix.
                membre.m_strNomMembre = "mWD_sAnnee";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sAnnee";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
            }
            break;
            case 1:
            {
                membre.m_refMembre = mWD_nMeetNB;
                membre.m_strNomMembre = "mWD_nMeetNB";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nMeetNB";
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

            default:
            {
                // Indexes past this structure's three members are renumbered for the parent, so
                // index 3 asks for parent member 0.
                bReturn = super.getMembreByIndex(nIndice - 3, membre);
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
        // There are no properties of its own, so the index passes through with no offset.
        return super.getProprieteByIndex(nIndice + 0);
    }
}
