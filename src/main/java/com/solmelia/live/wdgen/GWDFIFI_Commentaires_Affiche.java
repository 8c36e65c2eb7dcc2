/*
 * Builds a 320 by 480 internal window whose only control is a Messages button. creerChamps
 * instantiates the button, and initialiserObjet configures it and registers it as BTN_Toolbar11,
 * the name other code uses to reach it. The button has no click handler here.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window of the comments. Only its mail button (BTN_Toolbar11) is part of this program: Bouton_Messagerie_Active gives it back its image.
 */
public class GWDFIFI_Commentaires_Affiche extends WDFenetreInterne
{
	public GWDBTN_Toolbar11 mWD_BTN_Toolbar11;

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Toolbar11=new GWDBTN_Toolbar11();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_Commentaires_Affiche");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();

		mWD_BTN_Toolbar11.initialiserObjet();
		ajouter("BTN_Toolbar11",mWD_BTN_Toolbar11);

		terminerInitialisation();
	}

	class GWDBTN_Toolbar11 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Commentaires_Affiche.this.getWDFenetreInterneThis());
			setNom("BTN_Toolbar11");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Messagerie","Messages"));
			// At (254,436) with size 66 by 44, the button ends exactly at x 320 and y 480, so it
			// sits in the bottom-right corner of the window.
			setPositionInitiale(254,436);
			setTailleInitiale(66,44);
			setAncrageInitial(1,0,1000,1000,1000,0);
			setPlan(0);
			setVisibleInitial(true);
			// The image is left for Bouton_Messagerie_Active to set; the label below keeps the
			// text readable until then.
			setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			setStyleLibelleRepos(0,creerPolice_GEN("Arial",-5,0),0,8421504);

			activerEcoute();
			terminerInitialisation();
		}
	}
}
