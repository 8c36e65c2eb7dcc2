/*
 * Describes a two-field structure, an integer number and a Unicode label, to the WDStructure
 * runtime so that each member can be reached by name or by position. Name lookup matches the exact
 * strings "nnumero" and "slibelle" and passes any other name to the parent. Position lookup fills
 * the Membre descriptor for indices 0 and 1 and lowers any higher index by two before asking the
 * parent, so index 3 reaches the parent's index 1. No properties are added, so both property
 * lookups pass straight through.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Accès aux membres de la classe cstPlateau.
 */
class GWDCSTPlateau extends WDStructure
{

	public	WDObjet	mWD_nNumero = new WDEntier4()  ;

	public	WDObjet	mWD_sLibelle = new WDChaineU()  ;

	/**
	 * Constructeur de la classe.
	 */
	public GWDCSTPlateau()
	{
		super() ;
	}

	/**
	 * The comparison uses equals, so it is case-sensitive: a caller must pass the lower-case form,
	 * and "nNumero" falls through to the parent.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		WDObjet refMembre = null ;

		if (sNomMembre.equals("nnumero"))
		{
			refMembre = mWD_nNumero ;
		}
		else if (sNomMembre.equals("slibelle"))
		{
			refMembre = mWD_sLibelle ;
		}
		else
		{
			refMembre = super.getMembreByName(sNomMembre);
		}

		return refMembre ;
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean bReturn = true ;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_nNumero ;
				membre.m_strNomMembre = "mWD_nNumero" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "nNumero" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = null ;
				break ;
			case 1 :
				membre.m_refMembre = mWD_sLibelle ;
				membre.m_strNomMembre = "mWD_sLibelle" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "sLibelle" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = null ;
				break ;
			default :
				bReturn = super.getMembreByIndex(nIndice-2,membre) ;
		}
		return bReturn ;
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete) ;
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0) ;
	}
}
