/*
 * Builds the map window: a fixed "Navigation" title, a back arrow, the CARTE_Position map and
 * eight hidden POI-type images, plus the window-level global gnPOI_Perso. A long press on the map
 * opens FEN_POI with the pressed latitude and longitude. Markers that FEN_POI adds call back into
 * ClicMarqueur, which shows a marker's description. declarerGlobale registers gnPOI_Perso by name
 * so other windows can reach the counter. creerChamps creates every control before
 * initialiserObjet configures and registers each one in the same order.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarte;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window of the map (shown in FI_Ecran0): CARTE_Position with the points of interest,
 * and the images of the POI types that FEN_POI offers. gnPOI_Perso is the sequence number of the
 * last POI added (FEN_POI sets it); a tap on a marker runs ClicMarqueur.
 */
public class GWDFIFI_Navigation extends WDFenetreInterne
{
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDCARTE_Position mWD_CARTE_Position;
	public GWDIMG_Radar mWD_IMG_Radar;
	public GWDIMG_Divers mWD_IMG_Divers;
	public GWDIMG_Hotel mWD_IMG_Hotel;
	public GWDIMG_Depart mWD_IMG_Depart;
	public GWDIMG_Arrivee mWD_IMG_Arrivee;
	public GWDIMG_Stop mWD_IMG_Stop;
	public GWDIMG_ParcFerme mWD_IMG_ParcFerme;
	public GWDIMG_Assistance mWD_IMG_Assistance;
	/**
	 * An integer holding the sequence number of the last POI added. It lives on this window
	 * instance and is exposed to other windows through the global registration below.
	 */
	public WDObjet vWD_gnPOI_Perso = new WDEntier4();

	@Override
	public void declarerGlobale(WDObjet [] _wdParamEntree)
	{
		super.declarerGlobale(_wdParamEntree);
		// The name "gnPOI_Perso" is how code outside this class reaches the field, so renaming the
		// string breaks those lookups.
		super.ajouterVariableGlobale("gnPOI_Perso",vWD_gnPOI_Perso);
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Click action of the POI markers (FEN_POI gives it to each marker it adds): shows the tapped
	 * marker's description, the label of its POI type.
	 */
	public void fWD_clicMarqueur(WDObjet vWD_Marqueur)
	{
		initExecProcLocale("ClicMarqueur");
		try
		{
			// The marker passed in is read for its description property, and that text is shown in
			// an information dialog. The dialog's text depends only on what was stored in the
			// marker's description.
			WDAPIDialogue.info(vWD_Marqueur.getProp(EWDPropriete.PROP_DESCRIPTION).getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Fen_Titre=new GWDLIB_Fen_Titre();
		mWD_IMG_Retour=new GWDIMG_Retour();
		// The map is created third, after the title and the arrow and before the images, matching
		// the order in which initialiserObjet registers them.
		mWD_CARTE_Position=new GWDCARTE_Position();
		mWD_IMG_Radar=new GWDIMG_Radar();
		mWD_IMG_Divers=new GWDIMG_Divers();
		mWD_IMG_Hotel=new GWDIMG_Hotel();
		mWD_IMG_Depart=new GWDIMG_Depart();
		mWD_IMG_Arrivee=new GWDIMG_Arrivee();
		mWD_IMG_Stop=new GWDIMG_Stop();
		mWD_IMG_ParcFerme=new GWDIMG_ParcFerme();
		mWD_IMG_Assistance=new GWDIMG_Assistance();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_Navigation");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();

		mWD_LIB_Fen_Titre.initialiserObjet();
		ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);

		mWD_IMG_Retour.initialiserObjet();
		ajouter("IMG_Retour",mWD_IMG_Retour);

		mWD_CARTE_Position.initialiserObjet();
		ajouter("CARTE_Position",mWD_CARTE_Position);

		mWD_IMG_Radar.initialiserObjet();
		ajouter("IMG_Radar",mWD_IMG_Radar);

		mWD_IMG_Divers.initialiserObjet();
		ajouter("IMG_Divers",mWD_IMG_Divers);

		mWD_IMG_Hotel.initialiserObjet();
		ajouter("IMG_Hotel",mWD_IMG_Hotel);

		mWD_IMG_Depart.initialiserObjet();
		// The registered names keep their accents, as do IMG_Arrivée and IMG_ParcFermé. A lookup
		// by name must spell them with the accents even though the Java class names drop them.
		ajouter("IMG_Départ",mWD_IMG_Depart);

		mWD_IMG_Arrivee.initialiserObjet();
		ajouter("IMG_Arrivée",mWD_IMG_Arrivee);

		mWD_IMG_Stop.initialiserObjet();
		ajouter("IMG_Stop",mWD_IMG_Stop);

		mWD_IMG_ParcFerme.initialiserObjet();
		ajouter("IMG_ParcFermé",mWD_IMG_ParcFerme);

		mWD_IMG_Assistance.initialiserObjet();
		ajouter("IMG_Assistance",mWD_IMG_Assistance);

		terminerInitialisation();
	}

	class GWDLIB_Fen_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("LIB_Fen_Titre");
			setType(3);
			// Unlike the other internal windows, this title is fixed at build time, and no init
			// overwrites it.
			setLibelle(WDChaineMultilangue.getString("Navigation","Navigation"));
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8,1),3,0,8421504);
			setPositionInitiale(54,2);
			setTailleInitiale(212,30);
			setPlan(0);
			setVisibleInitial(true);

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

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Retour");
			setType(30001);
			setPositionInitiale(1,-1);
			setTailleInitiale(45,40);
			// The arrow's image path is passed as a plain string here, not as a two-language
			// value.
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png");
			setPlan(0);
			setVisibleInitial(true);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The base click handler runs first, then the shared procedure returns to the previous
			// window.
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}

		@Override
		public void activerEcoute()
		{
			// Called from initialiserObjet, this is what makes taps on the arrow reach
			// clicSurBoutonGauche.
			activerEcouteurClic();
		}
	}

	/**
	 * The map: its markers are the points of interest; a long press opens FEN_POI at that point.
	 */
	class GWDCARTE_Position extends WDChampCarte
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("CARTE_Position");
			setType(68);
			// At y 44 with a height of 436, the map ends at y 480, filling the window below the
			// title band across the full 320 width.
			setPositionInitiale(0,44);
			setTailleInitiale(320,436);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setPlan(0);
			setVisibleInitial(true);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void appuiLong(double latitude, double longitude)
		{
			// The base long-press handling runs before FEN_POI is opened. The two doubles are
			// wrapped as reals so they can be passed to FEN_POI as its two parameters.
			super.appuiLong(latitude,longitude);
			// Ajout d'un POI à ce point.
			WDAPIFenetre.ouvre(GWDPTAO_Mobile.ms_Project.mWD_FEN_POI,new WDReel(latitude),new WDReel(longitude));
		}
	}

	/**
	 * Hidden images of the POI types, which FEN_POI lists (FEN.FI_Ecran0.IMG_…).
	 */
	class GWDIMG_Radar extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Radar");
			setType(30001);
			// All eight type images are stacked at (0,0) as 40 by 40 squares. They are never
			// shown, because each starts invisible.
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\radar.png");
			setPlan(0);
			// Hidden images still exist as named controls, which is why FEN_POI can read them by
			// name.
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Divers extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Divers");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\divers.png");
			setPlan(0);
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Hotel extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Hotel");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\hotel.png");
			setPlan(0);
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Depart extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			// The control name keeps its accent while the class name drops it. The same holds for
			// Arrivée and ParcFermé.
			setNom("IMG_Départ");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\depart.png");
			setPlan(0);
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Arrivee extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Arrivée");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\arrivee.png");
			setPlan(0);
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Stop extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Stop");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\stop.png");
			setPlan(0);
			// As with the other type images, this one is only a source of its image for other
			// windows and is never displayed.
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_ParcFerme extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_ParcFermé");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\parc_ferme.png");
			setPlan(0);
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDIMG_Assistance extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Navigation.this.getWDFenetreInterneThis());
			setNom("IMG_Assistance");
			setType(30001);
			setPositionInitiale(0,0);
			setTailleInitiale(40,40);
			setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\assistance.png");
			setPlan(0);
			// Assistance is the last type image registered, so it closes the window's control list
			// before terminerInitialisation.
			setVisibleInitial(false);

			activerEcoute();
			terminerInitialisation();
		}
	}
}
