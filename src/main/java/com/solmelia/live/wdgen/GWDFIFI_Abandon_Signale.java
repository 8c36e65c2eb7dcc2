package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window of the abandonment report. On opening it looks for the position in a secondary
 * thread (Position_Trouve); Position_Affiche then shows the address, hides the reading message
 * and shows the back image.
 */
public class GWDFIFI_Abandon_Signale extends WDFenetreInterne
{
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDLIB_Lecture_Position mWD_LIB_Lecture_Position;
	public GWDLIB_MaPosition mWD_LIB_MaPosition;

	@Override
	public void init()
	{
		super.init();
		// GPS fix and address lookup take seconds: they run beside the user interface, from the end
		// of the opening (Fenetre_Change records this FI in gtabFenetre_Courante after its init, and
		// Position_Trouve shows the address only when it is there).
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> new Thread(GWDCPCOL_ProceduresGlobales::fWD_position_Trouve, "Position_Trouve").start());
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
		mWD_LIB_Lecture_Position=new GWDLIB_Lecture_Position();
		mWD_LIB_MaPosition=new GWDLIB_MaPosition();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_Abandon_Signale");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();

		mWD_LIB_Fen_Titre.initialiserObjet();
		ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);

		mWD_IMG_Retour.initialiserObjet();
		ajouter("IMG_Retour",mWD_IMG_Retour);

		mWD_LIB_Lecture_Position.initialiserObjet();
		ajouter("LIB_Lecture_Position",mWD_LIB_Lecture_Position);

		mWD_LIB_MaPosition.initialiserObjet();
		ajouter("LIB_MaPosition",mWD_LIB_MaPosition);

		terminerInitialisation();
	}

	class GWDLIB_Fen_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Abandon_Signale.this.getWDFenetreInterneThis());
			setNom("LIB_Fen_Titre");
			setType(3);
			setLibelle(WDChaineMultilangue.getString("Signaler un abandon","Report a retirement"));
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
	 * Back arrow, hidden while the position is read.
	 */
	class GWDIMG_Retour extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Abandon_Signale.this.getWDFenetreInterneThis());
			setNom("IMG_Retour");
			setType(30001);
			setPositionInitiale(1,-1);
			setTailleInitiale(45,40);
			setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
			setPlan(0);
			setVisibleInitial(false);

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

	class GWDLIB_Lecture_Position extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Abandon_Signale.this.getWDFenetreInterneThis());
			setNom("LIB_Lecture_Position");
			setType(3);
			setLibelle(WDChaineMultilangue.getString("Lecture de ma position en cours...","Reading my position..."));
			setPositionInitiale(10,60);
			setTailleInitiale(300,30);
			setPlan(0);
			setCadrageHorizontal(1);
			setVisibleInitial(true);
			setStyleLibelle(8421504,-1,creerPolice_GEN("Arial",-9,0),3,0,8421504);

			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * The address found for my position, or the reason none was found.
	 */
	class GWDLIB_MaPosition extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_Abandon_Signale.this.getWDFenetreInterneThis());
			setNom("LIB_MaPosition");
			setType(3);
			setLibelle("");
			setPositionInitiale(10,100);
			setTailleInitiale(300,120);
			setPlan(0);
			setCadrageHorizontal(1);
			setVisibleInitial(true);
			setStyleLibelle(0,-1,creerPolice_GEN("Arial",-10,1),3,0,8421504);

			activerEcoute();
			terminerInitialisation();
		}
	}
}
