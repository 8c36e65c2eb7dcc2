/*
 * Builds the meetings window: a title, a back arrow and the two-pane ONG_Periode tab, with the
 * title following the selected pane. Both init and a pane change call Meeting_Affichage. That
 * procedure either swaps FI_Ecran0 back to this list on a phone, or else sets the title from the
 * pane number. The tab's panes are created with the tab itself and added in order, so pane numbers
 * 1 and 2 are what Meeting_Affichage compares against. creerChamps must run before
 * initialiserObjet and init, which both use the fields.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;

/**
 * Internal window of the meetings, the first one shown (phone: in FI_Ecran0; tablet: in
 * FI_Ecran_Meeting). ONG_Periode chooses the period; Meeting_Affichage shows it.
 */
public class GWDFIFI_Meeting_Liste extends WDFenetreInterne
{
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDONG_Periode mWD_ONG_Periode;

	/**
	 * Shows the meetings of the period chosen in ONG_Periode. On a phone, when another internal
	 * window is shown in FI_Ecran0 (the refresh of the circuit dashboard), the list comes back in
	 * its place as the only entry of the history.
	 */
	public void fWD_meeting_Affichage()
	{
		// initExecProcLocale opens the procedure context and the finally block closes it. This
		// holds on the early return as well.
		initExecProcLocale("Meeting_Affichage");
		try
		{
			// The check builds the path from the main window name plus ".FI_Ecran0" and reads
			// which window that control is showing. Both parts must hold: on any gnCible other
			// than 1, or when FI_Ecran0 already shows FI_Meeting_Liste, the code falls through to
			// setting the title.
			if(GWDPTAO_Mobile.vWD_gnCible.opEgal(1) && WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString(),4).getProp(EWDPropriete.PROP_FENETRESOURCE).opDiff("FI_Meeting_Liste"))
			{
				// Index 0, the list's name and true are handed to the shared Fenetre_Change
				// procedure, which puts the list back into FI_Ecran0.
				GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4(0),new WDChaineU("FI_Meeting_Liste"),new WDBooleen(true));
				// The return skips the title update in this call, so the title is set only when
				// the list is already the shown window or the target is not 1.
				return;
			}
			// Only pane 2 gives the archived title. Pane 1, and any other value, gives the
			// current-meetings title.
			mWD_LIB_Fen_Titre.setValeur(mWD_ONG_Periode.opEgal(2)?new WDChaineU(WDChaineMultilangue.getString("Meetings archivés","Archived meetings")):new WDChaineU(WDChaineMultilangue.getString("Meetings en cours","Current meetings")));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		super.init();
		// The first call happens here, so the title matches the initial pane 1 as soon as the
		// window opens.
		fWD_meeting_Affichage();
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
		mWD_ONG_Periode=new GWDONG_Periode();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_Meeting_Liste");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();

		mWD_LIB_Fen_Titre.initialiserObjet();
		ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);

		mWD_IMG_Retour.initialiserObjet();
		ajouter("IMG_Retour",mWD_IMG_Retour);

		mWD_ONG_Periode.initialiserObjet();
		ajouter("ONG_Periode",mWD_ONG_Periode);

		terminerInitialisation();
	}

	class GWDLIB_Fen_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Meeting_Liste.this.getWDFenetreInterneThis());
			setNom("LIB_Fen_Titre");
			setType(3);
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

			setFenetreInterne(GWDFIFI_Meeting_Liste.this.getWDFenetreInterneThis());
			setNom("IMG_Retour");
			setType(30001);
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
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * The period of the meetings: pane 1 the current ones, pane 2 the archives. A change of pane
	 * shows that period.
	 */
	class GWDONG_Periode extends WDOnglet
	{
		/**
		 * The panes are built with the tab object itself, so they exist before
		 * initialiserSousObjets configures them.
		 */
		public GWDONG_Periode_Volet1 mWD_ONG_Periode_Volet1 = new GWDONG_Periode_Volet1();
		public GWDONG_Periode_Volet2 mWD_ONG_Periode_Volet2 = new GWDONG_Periode_Volet2();

		@Override
		public void initialiserSousObjets()
		{
			// Pane 1 is added before pane 2; swapping these lines would swap the meaning of the
			// value 2 tested in Meeting_Affichage.
			super.initialiserSousObjets();
			mWD_ONG_Periode_Volet1.initialiserObjet();
			ajouterVolet(mWD_ONG_Periode_Volet1);
			mWD_ONG_Periode_Volet2.initialiserObjet();
			ajouterVolet(mWD_ONG_Periode_Volet2);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Meeting_Liste.this.getWDFenetreInterneThis());
			setNom("ONG_Periode");
			setType(16);
			// Placed at y 44 with a height of 436, the tab reaches exactly the window's 480-pixel
			// bottom, below the title band.
			setPositionInitiale(0,44);
			setTailleInitiale(320,436);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			// Starting on pane 1 means init shows the current meetings first.
			setValeurInitiale(1);
			setPlan(0);
			setVisibleInitial(true);
			setParamTabs(28,0,0);
			setStyleVoletActif(2960685,16777215,creerPolice_GEN("Verdana",-8,0),1,0,0);
			setStyleVoletInactif(2960685,14078672,creerPolice_GEN("Verdana",-8,0),1,0,0);

			activerEcoute();
			// The panes are added after listening is set up and before terminerInitialisation
			// closes the tab's setup.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Every pane change re-runs the display procedure of the enclosing window, which may
			// also swap FI_Ecran0 on a phone.
			GWDFIFI_Meeting_Liste.this.fWD_meeting_Affichage();
		}

		class GWDONG_Periode_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Attaching to the enclosing tab is what makes this the pane ajouterVolet adds as
				// number 1.
				setOnglet(GWDONG_Periode.this.getWDOngletThis());
				setLibelle(WDChaineMultilangue.getString("En cours","Current"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}

		class GWDONG_Periode_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// This pane is added second, so ONG_Periode equals 2 while it is selected.
				setOnglet(GWDONG_Periode.this.getWDOngletThis());
				setLibelle(WDChaineMultilangue.getString("Archives","Archives"));
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}
	}
}
