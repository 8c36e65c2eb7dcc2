/*
 * Describes a structure holding one integer to the WDStructure runtime. By position, index 0 fills
 * the Membre descriptor with that integer as a non-static, serialisable member. Any higher index
 * is lowered by one before it is handed to the parent, so index 1 reaches the parent's index 0.
 * Names other than the single one matched in getMembreByName go to the parent, and no properties
 * are added.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Accès aux membres de la classe cstWebSrvDispo.
 */
class GWDCSTWebSrvDispo extends WDStructure
{

	public	WDObjet	mWD_nOK = new WDEntier4()  ;

	/**
	 * Constructeur de la classe.
	 */
	public GWDCSTWebSrvDispo()
	{
		super() ;
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		WDObjet refMembre = null ;

		if (sNomMembre.equals(""))
		{
			refMembre = mWD_nOK ;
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
				membre.m_refMembre = mWD_nOK ;
				membre.m_strNomMembre = "" ;
				membre.m_bStatique = false ;
				membre.m_strNomMembreWL = "" ;
				membre.m_bSerialisable = true ;
				membre.m_strNomSerialisation = null ;
				break ;
			default :
				bReturn = super.getMembreByIndex(nIndice-1,membre) ;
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
		// An offset of zero keeps the parent's property numbering unchanged, since this structure
		// declares no properties of its own.
		return super.getProprieteByIndex(nIndice + 0) ;
	}
}
