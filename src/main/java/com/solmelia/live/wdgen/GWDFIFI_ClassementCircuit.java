/*
 * Builds a 320 by 480 internal window with a title label and a back arrow, and fills the title
 * from the shared GWDPTAO_Mobile.vWD_gsEpreuve_Lib when the window starts. creerChamps
 * instantiates both controls, initialiserObjet configures each one and adds it under the same name
 * it gives itself, and init writes the event label into the title. initialiserObjet and init both
 * dereference the fields, so creerChamps must have run before either of them. A click on the arrow
 * leaves through the shared Fenetre_Precedente procedure.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window of a circuit classification (type 2 or 3 file), opened from the circuit
 * dashboard; its title is the chosen event.
 */
public class GWDFIFI_ClassementCircuit extends WDFenetreInterne
{
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;

	@Override
	public void init()
	{
		super.init();
		// The title names the event chosen on the circuit dashboard.
		mWD_LIB_Fen_Titre.setValeur(GWDPTAO_Mobile.vWD_gsEpreuve_Lib);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Fen_Titre=new GWDLIB_Fen_Titre();
		mWD_IMG_Retour=new GWDIMG_Retour();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_ClassementCircuit");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();

		// Each control is configured before it is added, so it is registered with its name,
		// position and style already set.
		mWD_LIB_Fen_Titre.initialiserObjet();
		ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);

		mWD_IMG_Retour.initialiserObjet();
		ajouter("IMG_Retour",mWD_IMG_Retour);

		terminerInitialisation();
	}

	class GWDLIB_Fen_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_ClassementCircuit.this.getWDFenetreInterneThis());
			setNom("LIB_Fen_Titre");
			setType(3);
			// The label starts with no text of its own; init supplies it. At x 54 with width 212
			// it spans 54 to 266, which leaves 54 pixels on each side of the 320-wide window.
			setLibelle("");
			setPositionInitiale(54,2);
			setTailleInitiale(212,30);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setVisibleInitial(true);
			setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8,1),3,0,8421504);

			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Back arrow. A click returns to the previous window through the shared procedure.
	 */
	class GWDIMG_Retour extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_ClassementCircuit.this.getWDFenetreInterneThis());
			setNom("IMG_Retour");
			setType(30001);
			// At (1,-1) with size 45 by 40, the arrow ends at x 46, clear of the title that starts
			// at x 54.
			setPositionInitiale(1,-1);
			setTailleInitiale(45,40);
			setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
			setPlan(0);
			setVisibleInitial(true);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The inherited click handling runs first, then the shared procedure changes the
			// window.
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}

		@Override
		public void activerEcoute()
		{
			// initialiserObjet calls activerEcoute before terminerInitialisation, and this
			// override is the only place click listening is turned on, so clicSurBoutonGauche
			// relies on it.
			activerEcouteurClic();
		}
	}
}
