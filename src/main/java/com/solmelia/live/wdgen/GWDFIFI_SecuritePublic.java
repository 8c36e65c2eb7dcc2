/*
 * Fills a scrolling list of images inside an inner window. When the window opens, init sets the
 * bilingual title, makes every row and its image as large as the list, and calls fWD_images_Liste.
 * That method picks a server folder from the project-wide application name and asks the web
 * service for the folder's image list. It then fetches and decrypts each image and adds one row
 * per image, scaled to the list width when the server gives its dimensions. The result list and
 * the loop index live in project-global variables, so other code sees their last values. The back
 * image and the Exit button both return to the previous window.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFIFI_SecuritePublic extends WDFenetreInterne
{
	/**
	 * Child controls of the window: creerChamps builds them and initialiserObjet initializes and
	 * registers each one under its runtime name.
	 */
	public GWDLIB_NavigationBar mWD_LIB_NavigationBar;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDZR_Securite mWD_ZR_Securite;
	public GWDBTN_Exit mWD_BTN_Exit;

	/**
	 * Rebuilds the list from scratch on each call by clearing all rows first. Uses two web service
	 * calls: one for the list of names and sizes, then one per image for its content.
	 */
	public void fWD_images_Liste()
	{
			// Paired with finExecProcLocale in the finally block, so the local-procedure context
			// is closed even if a web call or conversion throws.
			initExecProcLocale("Images_Liste");
 
			try
			{
						WDObjet vWD_nNBRes = new WDEntier4();
						WDObjet vWD_nHauteur = new WDEntier4();
						WDObjet vWD_nLargeur = new WDEntier4();
						WDObjet vWD_sNom = new WDChaineU();
						WDObjet vWD_sRep = new WDChaineU();
						WDObjet vWD_bufImg = new WDBuffer();
						WDVarNonAllouee vWD_bl64 = WDVarNonAllouee.ref;
						WDVarNonAllouee vWD_uResultat = WDVarNonAllouee.ref;
						WDObjet vWD_sImage = new WDChaineU();
						WDInstance vWD_httpRequete = new WDInstance(new WDHTTPRequete	());
						WDInstance vWD_httpReponse = new WDInstance(new WDHTTPReponse	());
					// The folder name depends only on the application name. If none of the three
					// names matches, sRep stays empty, the web service is never called, and the
					// list stays empty.
					if(GWDPTAO_Mobile.ms_Project.vWD_gsAppliNom.opEgal("PKS LiveFFSA"))
					{
						vWD_sRep.setValeur("FFSALive");
					}
					else
					{
						if(GWDPTAO_Mobile.ms_Project.vWD_gsAppliNom.opEgal("PKS LiveACM"))
						{
							vWD_sRep.setValeur("ACMLive");
						}
						else
						{
							if(GWDPTAO_Mobile.ms_Project.vWD_gsAppliNom.opEgal("PKS Tour Auto"))
							{
								vWD_sRep.setValeur("SolmeLiaLive");
							}
						}
					}
					// Clearing first keeps rows from being duplicated when the method runs again
					// on an already filled list.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Securite);
					WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Files reading..."):new WDChaineU("Lecture des fichiers...")).getString());
					// The hourglass stays on during both the list call and every per-image call,
					// and is switched off after the whole branch.
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					// An empty folder skips every network call and falls through to the hourglass
					// reset and the selection reset below.
					if(vWD_sRep.opDiff(""))
					{
						// The response goes into a project-global variable, so it replaces
						// whatever another screen last stored there.
						GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_ImagesListe", vWD_sRep));
						// ErreurDetectee must be read right after the call, before any other
						// runtime call can change it. On failure the dialog shows the project's
						// web service message with the runtime's error details.
						if(WDObjet.ErreurDetectee.opEgal(true))
						{
							WDAPIDialogue.erreur(GWDPTAO_Mobile.ms_Project.vWD_gsMsg_WebSrv.getString(),new String[] {WDAPIVM.erreurInfo().getString()});
						}
						else
						{
							// The number of entries comes from the occurrence count of the result
							// array and sets the loop's upper bound.
							vWD_nNBRes.setValeur(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").getProp(EWDPropriete.PROP_OCCURRENCE));
							// An empty name in the first entry is treated as an empty list, so no
							// rows are added. The same read on an empty array would also yield an
							// empty name here.
							vWD_sNom.setValeur(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(1).get("sNom"));
							if(vWD_sNom.opDiff(""))
							{
								// The loop counter is the project-global gnInd, not a local
								// variable. It runs from 1 to nNBRes inclusive, matching the
								// 1-based entries, and is left one past the last index when the
								// loop ends.
								GWDPTAO_Mobile.ms_Project.vWD_gnInd.setValeur(1);
								while(GWDPTAO_Mobile.ms_Project.vWD_gnInd.opInfEgal(vWD_nNBRes))
								{
									// Re-reads the name for the current index. The value from the
									// emptiness check above only covered entry 1.
									vWD_sNom.setValeur(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("sNom"));
									// The image path is the folder, a backslash, and the name
									// passed through sansEspace. The folder is known to be
									// non-empty here, so the empty-string branch of the
									// conditional never applies.
									vWD_sImage.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Image_Charge", new WDEntier4(2),(vWD_sRep.opDiff("")?vWD_sRep.opPlus("\\"):new WDChaineU("")).opPlus(WDAPIChaine.sansEspace(vWD_sNom))));
									// The web service returns the image encrypted
									vWD_bufImg.setValeur(WDAPICrypt.decrypte(vWD_sImage,"DECRYPT_KEY_PLACEHOLDER",0,true));
									// Scaling happens only when the server gives both dimensions
									// above zero. Otherwise the image keeps the zone's full size,
									// as set in init().
									if(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nLargeur").opSup(0) & GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nHauteur").opSup(0))
									{
										// Scaled width is the list width minus 10, and height
										// keeps the server's aspect ratio. For a 320-wide list and
										// a 600x400 image, the width is 310 and the height is
										// 310/600*400, about 206.7, stored in an integer variable.
										vWD_nLargeur.setValeur(mWD_ZR_Securite.getProp(EWDPropriete.PROP_LARGEUR).opMoins(10));
										vWD_nHauteur.setValeur(mWD_ZR_Securite.getProp(EWDPropriete.PROP_LARGEUR).opMoins(10).opDiv(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nLargeur")).opMult(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nHauteur")));
									}
									else
									{
										// Falls back to the size that init gave every row and
										// image, so an image without server dimensions fills one
										// full-height row.
										vWD_nLargeur.setValeur(mWD_ZR_Securite.getProp(EWDPropriete.PROP_LARGEUR));
										vWD_nHauteur.setValeur(mWD_ZR_Securite.getProp(EWDPropriete.PROP_HAUTEUR));
									}
									// The values are given in the same order as the attributes
									// were added in initialiserSousObjets: name, image, server
									// width, server height, display width, display height.
									// Reordering either list would send values to the wrong
									// controls.
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Securite,new WDObjet[] {vWD_sNom,vWD_bufImg,GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nLargeur"),GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nHauteur"),vWD_nLargeur,vWD_nHauteur});
									// The same test as above is repeated because the row height
									// must be set after the row exists. Only scaled rows are
									// shrunk. For the 600x400 example, the row height becomes
									// about 216.
									if(GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nLargeur").opSup(0) & GWDPTAO_Mobile.ms_Project.vWD_gResWSImagesListe.get("WS_ImagesListeResult").get(GWDPTAO_Mobile.ms_Project.vWD_gnInd).get("nHauteur").opSup(0))
									{
										// Right after adding, the occurrence count equals the
										// index of the new row, so this resizes only the row just
										// added.
										mWD_ZR_Securite.get(mWD_ZR_Securite.getProp(EWDPropriete.PROP_OCCURRENCE)).setProp(EWDPropriete.PROP_HAUTEUR, vWD_nHauteur.opPlus(10));
									}
									// Each new row is added to the selection in turn, and the
									// whole selection is cleared again after the loop.
									WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_Securite,new int[] {mWD_ZR_Securite.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()});
									GWDPTAO_Mobile.ms_Project.vWD_gnInd.opInc();
								}
								WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Securite);
								mWD_ZR_Securite.setValeur(1);
							}
						}
					}
					// Runs on every path that reaches the end normally, including when the folder
					// was empty or the web call failed.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					// This assignment is also reached on every normal path. It follows the value 1
					// set inside the success branch.
					mWD_ZR_Securite.setValeur(0);
			}
			finally
			{
					finExecProcLocale();
			}
	}


	/**
	 * Adds nothing to the base handling of incoming window parameters.
	 */
	@Override
	public void declarerGlobale(WDObjet [] _wdParamEntree)
	{
		super.declarerGlobale(_wdParamEntree);
	}

	/**
	 * Runs the base initialization first, then lays out the list and loads it. fWD_images_Liste
	 * runs last because it relies on the row and image sizes set just before it.
	 */
	@Override
	public void init()
	{
		super.init();

		// Picks the English or French title from the runtime's current language.
		mWD_LIB_Fen_Titre.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Safety public"):new WDChaineU("Sécurité public"));
		// A 6-by-2 integer array, filled with zero, is handed to a shared procedure together with
		// this window's name, which may read or fill it.
		WDObjet vWD_tabBoutonVisible = new WDTableauSimple(2,new int[] { 6,2 }, 0,WDParametre.TYPE_ENTIER);
		GWDCPCOL_ProceduresGlobales.fWD_fenetre_Option(new WDChaineU("FI_SecuritePublic"),vWD_tabBoutonVisible);	
		// Making the row height equal to the list height means any row that is not resized
		// afterwards fills the whole visible list.
		mWD_ZR_Securite.setProp(EWDPropriete.PROP_HAUTEURLIGNE, mWD_ZR_Securite.getProp(EWDPropriete.PROP_HAUTEUR));
		// The image control gets the full width and height of the list. fWD_images_Liste keeps
		// these values for images without server dimensions.
		mWD_ZR_Securite.mWD_IMG_Image.setProp(EWDPropriete.PROP_LARGEUR, mWD_ZR_Securite.getProp(EWDPropriete.PROP_LARGEUR));
		mWD_ZR_Securite.mWD_IMG_Image.setProp(EWDPropriete.PROP_HAUTEUR, mWD_ZR_Securite.getProp(EWDPropriete.PROP_HAUTEUR));
		fWD_images_Liste();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the control objects. Their properties are set later by each one's
	 * initialiserObjet, called from the window's initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_NavigationBar=new GWDLIB_NavigationBar();
		mWD_IMG_Retour=new GWDIMG_Retour();
		mWD_LIB_Fen_Titre=new GWDLIB_Fen_Titre();
		mWD_ZR_Securite=new GWDZR_Securite();
		mWD_BTN_Exit=new GWDBTN_Exit();
	}

	/**
	 * Sets the window's identity and size, then initializes and registers each child in turn.
	 * terminerInitialisation closes the sequence after every child has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setQuid(2908203502213397163L);
		setChecksum("1951807320");
		setNom("FI_SecuritePublic");
		setMenuContextuelSysteme();
		setNote("",WDChaineMultilangue.getString("",""));
		setTailleInitiale(320,480);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setCouleurFond(-1);
		activerEcoute();

		mWD_LIB_NavigationBar.initialiserObjet();
		ajouter("LIB_NavigationBar",mWD_LIB_NavigationBar);

		mWD_IMG_Retour.initialiserObjet();
		ajouter("IMG_Retour",mWD_IMG_Retour);

		mWD_LIB_Fen_Titre.initialiserObjet();
		ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);

		mWD_ZR_Securite.initialiserObjet();
		// The list is registered under an accented name, unlike its Java field. Code that looks
		// the control up by name must use this exact string.
		ajouter("ZR_Sécurité",mWD_ZR_Securite);

		mWD_BTN_Exit.initialiserObjet();
		ajouter("BTN_Exit",mWD_BTN_Exit);

		terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	/**
	 * The list control. Its six attributes map row values onto properties of the child controls,
	 * so adding a row sets the name label, the image, two hidden size labels, and the image's own
	 * width and height.
	 */
	class GWDZR_Securite extends WDZoneRepetee
	{
		public GWDATT_Sec_Nom mWD_ATT_Sec_Nom = new GWDATT_Sec_Nom();
		public GWDATT_Sec_Image mWD_ATT_Sec_Image = new GWDATT_Sec_Image();
		public GWDATT_Largeur mWD_ATT_Largeur = new GWDATT_Largeur();
		public GWDATT_Hauteur mWD_ATT_Hauteur = new GWDATT_Hauteur();
		public GWDATT_Img_Largeur mWD_ATT_Img_Largeur = new GWDATT_Img_Largeur();
		public GWDATT_Img_Hauteur mWD_ATT_Img_Hauteur = new GWDATT_Img_Hauteur();
		public GWDIMG_Image mWD_IMG_Image = new GWDIMG_Image();
		public GWDLIB_Img_Nom mWD_LIB_Img_Nom = new GWDLIB_Img_Nom();
		public GWDLIB_Hauteur mWD_LIB_Hauteur = new GWDLIB_Hauteur();
		public GWDLIB_Largeur mWD_LIB_Largeur = new GWDLIB_Largeur();

		/**
		 * Attributes are added in the order fWD_images_Liste passes row values, so this order is
		 * part of the row format. The child controls are added after the attributes.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ATT_Sec_Nom.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Sec_Nom);

			mWD_ATT_Sec_Image.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Sec_Image);

			mWD_ATT_Largeur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Largeur);

			mWD_ATT_Hauteur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Hauteur);

			mWD_ATT_Img_Largeur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Img_Largeur);

			mWD_ATT_Img_Hauteur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Img_Hauteur);

			mWD_IMG_Image.initialiserObjet();
			ajouterChamp("IMG_Image",mWD_IMG_Image);

			mWD_LIB_Img_Nom.initialiserObjet();
			ajouterChamp("LIB_Img_Nom",mWD_LIB_Img_Nom);

			mWD_LIB_Hauteur.initialiserObjet();
			ajouterChamp("LIB_Hauteur",mWD_LIB_Hauteur);

			mWD_LIB_Largeur.initialiserObjet();
			ajouterChamp("LIB_Largeur",mWD_LIB_Largeur);

			creerAttributAuto();
		}

		/**
		 * Places the list 32 pixels down, below the 30-pixel navigation bar, at 320 by 448 inside
		 * the 320 by 480 window. The window is set first, then the properties, then the
		 * sub-objects.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
			setRectCompPrincipal(1,1,319,447);
			setQuid(2908211898274990018L);
			setChecksum("1352337538");
			setNom("ZR_Sécurité");
			setType(30);
			setLibelle(WDChaineMultilangue.getString("Zone répétée",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0,32);
			setTailleInitiale(320,448);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(2);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,1,318,447);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0x002D2D2D,creerPolice_GEN("Verdana",-8,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14078672,5657168,-1,4,4,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(true,14078672);
			setStyleSeparateurHorizontaux(3,14078672);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4",new int [] { 1,4,1,2,2,2,1,4,1 },new int [] { 4,4,4,4 },15655363,1,5));
			setCouleurCellule(16053492,16777215,0,15655363);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int [] { 1,4,1,2,2,2,1,4,1 },new int [] { 4,4,4,4 },-1,0,5));
			setImagePlusMoins("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi1x.png?E2_");

			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() 
		{
		}

		/**
		 * Binds the row's third value, the server-supplied width, to the value of the hidden
		 * LIB_Largeur label.
		 */
		class GWDATT_Largeur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Largeur");
				setChampAssocie(mWD_LIB_Largeur);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the fourth value, the server-supplied height, to the hidden LIB_Hauteur label.
		 */
		class GWDATT_Hauteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Hauteur");
				setChampAssocie(mWD_LIB_Hauteur);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the second value, the decrypted image buffer, to the image control's value, which
		 * is what is displayed.
		 */
		class GWDATT_Sec_Image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Sec_Image");
				setChampAssocie(mWD_IMG_Image);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the first value, the image name, to LIB_Img_Nom. That label starts hidden, so the
		 * name is stored per row but not shown.
		 */
		class GWDATT_Sec_Nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Sec_Nom");
				setChampAssocie(mWD_LIB_Img_Nom);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the sixth value to the image control's height, so each row gets its own computed
		 * display height.
		 */
		class GWDATT_Img_Hauteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Img_Hauteur");
				setChampAssocie(mWD_IMG_Image);
				setProprieteAssocie(EWDPropriete.PROP_HAUTEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Binds the fifth value to the image control's width, paired with the height attribute
		 * above.
		 */
		class GWDATT_Img_Largeur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Img_Largeur");
				setChampAssocie(mWD_IMG_Image);
				setProprieteAssocie(EWDPropriete.PROP_LARGEUR);

				GWDZR_Securite.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden label with a four-digit mask that holds the server width for each row. It is only
		 * a value holder, since it is never made visible.
		 */
		class GWDLIB_Largeur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
				setQuid(2929980991262969471L);
				setChecksum("1065989639");
				setNom("LIB_Largeur");
				setType(3);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999","9999")));
				setLibelle(WDChaineMultilangue.getString("",""));
				setNote("",WDChaineMultilangue.getString("",""));
				setEtatInitial(1);
				setPositionInitiale(300,76);
				setTailleInitiale(11,11);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00FFFFFF,-1,creerPolice_GEN("MS Shell Dlg",-12,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE0E0E0,8421504,-1,4,4,1,1),0,0,0,0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() 
			{
			}
		}

		/**
		 * Hidden label that holds the server height for each row, set up the same way as
		 * LIB_Largeur.
		 */
		class GWDLIB_Hauteur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
				setQuid(2929980991262838384L);
				setChecksum("1065858552");
				setNom("LIB_Hauteur");
				setType(3);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999","9999")));
				setLibelle(WDChaineMultilangue.getString("",""));
				setNote("",WDChaineMultilangue.getString("",""));
				setEtatInitial(1);
				setPositionInitiale(300,57);
				setTailleInitiale(11,11);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(3);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00FFFFFF,-1,creerPolice_GEN("MS Shell Dlg",-12,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE0E0E0,8421504,-1,4,4,1,1),0,0,0,0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() 
			{
			}
		}

		/**
		 * Image shown in each row. init and the per-row attributes override its initial 184 by 200
		 * size.
		 */
		class GWDIMG_Image extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
				setQuid(2908212512476493058L);
				setChecksum("1373507361");
				setNom("IMG_Image");
				setType(8);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("",""));
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(2,2);
				setTailleInitiale(184,200);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,0);
				setTransparence(1);
				setParamImage(2097158,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1,1,false,300,true,false);
				setAnimationInitiale(true);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(0x002D2D2D,creerPolice_GEN("Verdana",-8,0),-1,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,0,1),0,0,0,0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() 
			{
			}
		}

		/**
		 * Label for the image name, created hidden, so the name travels with the row without being
		 * displayed.
		 */
		class GWDLIB_Img_Nom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
				setQuid(2913274723853611553L);
				setChecksum("1087979366");
				setNom("LIB_Img_Nom");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setLibelle(WDChaineMultilangue.getString("",""));
				setNote("",WDChaineMultilangue.getString("",""));
				setEtatInitial(1);
				setPositionInitiale(8,14);
				setTailleInitiale(303,21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x002D2D2D,-1,creerPolice_GEN("Verdana",-8,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() 
			{
			}
		}
	}

	/**
	 * Back arrow in the top-left corner. Clicking it returns to the previous window through a
	 * shared procedure.
	 */
	class GWDIMG_Retour extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
			setQuid(2908204228242083539L);
			setChecksum("2131009897");
			setNom("IMG_Retour");
			setType(30001);
			setLibelle(WDChaineMultilangue.getString("",""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(1,-1);
			setTailleInitiale(45,40);
			setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setTransparence(1);
			setParamImage(1,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}

		/**
		 * Registers the click listener so that clicSurBoutonGauche runs on a tap. The controls
		 * whose activerEcoute is empty do not react to clicks.
		 */
		@Override
		public void activerEcoute() 
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Title label whose text init sets from the current language.
	 */
	class GWDLIB_Fen_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
			setQuid(2908204228242345683L);
			setChecksum("2131269761");
			setNom("LIB_Fen_Titre");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("",""));
			setNote("",WDChaineMultilangue.getString("",""));
			setEtatInitial(0);
			setPositionInitiale(54,2);
			setTailleInitiale(212,30);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(32768);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8,1),3,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x484848,0,-1,4,4,1,1),0,0,0,0);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() 
		{
		}
	}

	/**
	 * Full-width 30-pixel bar behind the back image and the title, which sit at higher altitudes.
	 */
	class GWDLIB_NavigationBar extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
			setQuid(2908204228241952467L);
			setChecksum("2130876545");
			setNom("LIB_NavigationBar");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			setLibelle(WDChaineMultilangue.getString("",""));
			setNote("",WDChaineMultilangue.getString("",""));
			setEtatInitial(0);
			setPositionInitiale(0,1);
			setTailleInitiale(320,30);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12,0),3,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png?_3NP_0_0_0_0",new int [] { 1,4,1,4,4,4,1,4,1 },new int [] { 0,0,0,0 },-1,1,1),0,0,0,0);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() 
		{
		}
	}

	/**
	 * Exit button. Its click reuses the back image's processing instead of calling the navigation
	 * procedure itself.
	 */
	class GWDBTN_Exit extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_SecuritePublic.this.getWDFenetreInterneThis());
			setQuid(2928223896250364265L);
			setChecksum("-1351394137");
			setNom("BTN_Exit");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Exit","Exit"));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-88,1);
			setTailleInitiale(81,35);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setNumTab(1);
			setLettreAppel(27);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			setStyleLibelleRepos(0x00FFFFFF,creerPolice_GEN("Droid Sans",-9,0),0,0x00808080);
			setStyleLibelleSurvol(0x00FFFFFF,creerPolice_GEN("Droid Sans",-9,0),0,0x00808080);
			setStyleLibelleEnfonce(0x00FFFFFF,creerPolice_GEN("Droid Sans",-9,0),0,0x00808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0x484848,0,0x343434,4,4,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0x484848,0,0x343434,4,4,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0x484848,0,0x343434,4,4,1,1));
			setImageFond9Images(new int [] { 1,4,1,2,2,2,1,4,1 },10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);

			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Hands off to IMG_Retour through the runtime's executeTraitement. The code 18 selects
		 * which of that control's processing routines runs.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVM.executeTraitement(mWD_IMG_Retour,18);
		}

		/**
		 * Without this listener, the Exit button's click override would never be reached.
		 */
		@Override
		public void activerEcoute() 
		{
			activerEcouteurClic();
		}
	}
}
