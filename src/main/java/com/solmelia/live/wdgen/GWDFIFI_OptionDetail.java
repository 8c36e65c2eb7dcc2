/*
 * Builds an internal window that shows a one-column choice list for one of nine option kinds and
 * records the user's pick in shared globals. The global gnOption_Numero, a value from 1 to 9,
 * selects the kind. On init the window sets its title and height, then fWD_options_Affiche fills
 * the multiline zone, either from the shared arrays on GWDPTAO_Mobile or, for legs, from the
 * WS_EtapeListe web-service call in fWD_etapes_Liste. Each row carries a visible label and a
 * hidden key, and the row whose key equals gsCode gets the check image. Tapping a row runs
 * selectionLigne, which moves the check, writes the row's key into the global for that kind, and
 * rebuilds the gsOptions summary. The loop counter gnInd is shared between these methods, and
 * gsCode must be allocated by declarerGlobale before the list is filled.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Internal window of 320 by 480 with a navigation bar, a title, a back image, an Exit button and a
 * scrolling super-control that holds the option list; its controls are created in creerChamps and
 * configured in initialiserObjet.
 */
public class GWDFIFI_OptionDetail extends WDFenetreInterne
{
	/**
	 * Super-control placed at y 32, just under the 30-high navigation bar, filling the rest of the
	 * 320-wide window; its only child is the option zone.
	 */
	class GWDSC_Ascenseur extends WDSuperChamp
	{
		 /**
		  * Multiline zone whose rows are all built from the GWDZM_Option_Ligne1 template; a
		  * selection listener routes taps to selectionLigne.
		  */
		 class GWDZM_Option extends WDZoneMultiligne
		 {
			 /**
			  * Template row that defines the row's layout and its four named controls.
			  */
			 public GWDZM_Option_Ligne1 mWD_ZM_Option_Ligne1 = new GWDZM_Option_Ligne1();
			 
			 /**
			  * One list row, 46 high: a visible label, a check image placed at the right, and two
			  * hidden labels that carry the entry's key and team flag for selectionLigne to read
			  * back.
			  */
			 class GWDZM_Option_Ligne1 extends LigneZMLDynamique
			 {
				 /**
				  * Visible text of the entry, filled from the sLibelle-style member of the source
				  * array or web-service result.
				  */
				 public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
				 /**
				  * Check image; every builder clears it to an empty value, and only the matched or
				  * selected row gets the IMG_CocheOK image.
				  */
				 public GWDIMG_Coche mWD_IMG_Coche = new GWDIMG_Coche();
				 /**
				  * Hidden key of the entry; builders write the source key here, and both the check
				  * placement and selectionLigne compare or copy this value.
				  */
				 public GWDLIB_Cle mWD_LIB_Cle = new GWDLIB_Cle();
				 /**
				  * Hidden team flag; only annexe rows copy a real value, every other kind writes
				  * 0, so only an annexe entry whose flag is 1 can set gbClassement_Team.
				  */
				 public GWDLIB_Team mWD_LIB_Team = new GWDLIB_Team();
				 
				 class GWDLIB_Libelle extends WDLibelle
				 {
					 @Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						// Binds the control to this window's instance so lookups and indirections
						// resolve inside it.
						super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
						super.setQuid(2413103095823868641L);
						super.setChecksum("578238644");
						super.setNom("LIB_Libellé");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
						super.setLibelle(WDChaineMultilangue.getString("Libellé","Static"));
						super.setNote("",WDChaineMultilangue.getString("",""));
						super.setEtatInitial(0);
						super.setPositionInitiale(16,13);
						super.setTailleInitiale(235,20);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(8,1000,1000,1000,1000,0);
						super.setEllipse(32768);
						super.setTauxParallaxe(0,0);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8.0,0),3,0,8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0);
						// Listener registration is a no-op here, so the label raises no events of
						// its own.
						this.activerEcoute();
						super.terminerInitialisation();
					}
					 
					 @Override
					public void activerEcoute()
					{

					}
				 }
				 
				 class GWDIMG_Coche extends WDChampImage
				 {
					 @Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
						super.setQuid(2413103095824196337L);
						super.setChecksum("578568620");
						super.setNom("IMG_Coche");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("",""));
						super.setMenuContextuelSysteme();
						super.setNote("",WDChaineMultilangue.getString("",""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						super.setPositionInitiale(253,3);
						super.setTailleInitiale(30,40);
						// This initial image is never left visible on a filled row, because each
						// builder sets IMG_Coche to an empty value right after adding the row.
						super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\iOS_ZR_Check.png","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\iOS_ZR_Check.png"));
						super.setPlan(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setAncrageInitial(6,1000,1000,1000,1000,0);
						super.setTransparence(1);
						super.setParamImage(2097159,0,true,100);
						super.setSymetrie(0);
						super.setZoneClicage(false);
						super.setPCodeMultitouch(false);
						super.setChargementEnTacheDeFond(false);
						super.setOrientationExif(false);
						super.setParamAnimation(1,1,false,300,true,false);
						super.setAnimationInitiale(false);
						super.setTauxParallaxe(0,0);
						super.setPresenceLibelle(false);
						super.setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9.0,0),-1,0,8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,0,1),0,0,0,0);
						this.activerEcoute();
						super.terminerInitialisation();
					}
					 
					 @Override
					public void activerEcoute()
					{

					}
				 }
				 
				 class GWDLIB_Cle extends WDLibelle
				 {
					 @Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
						super.setQuid(2413105088705213799L);
						super.setChecksum("594758922");
						super.setNom("LIB_Clé");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
						super.setLibelle(WDChaineMultilangue.getString("",""));
						super.setNote("",WDChaineMultilangue.getString("",""));
						// Hidden both at start and by visibility, so the key stays in the row
						// without being shown.
						super.setEtatInitial(1);
						super.setPositionInitiale(7,5);
						super.setTailleInitiale(2,13);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(false);
						super.setAltitude(3);
						super.setAncrageInitial(0,1000,1000,1000,1000,0);
						super.setEllipse(0);
						super.setTauxParallaxe(0,0);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),3,0,8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0);
						this.activerEcoute();
						super.terminerInitialisation();
					}
					 
					 @Override
					public void activerEcoute()
					{

					}
				 }
				 
				 class GWDLIB_Team extends WDLibelle
				 {
					 @Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
						super.setQuid(2673961002669497656L);
						super.setChecksum("-2139573267");
						super.setNom("LIB_Team");
						super.setType(3);
						super.setTypeSaisie(1);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999","999")));
						super.setLibelle(WDChaineMultilangue.getString("",""));
						super.setNote("",WDChaineMultilangue.getString("",""));
						// Hidden like LIB_Clé; the flag only exists to be read back on selection.
						super.setEtatInitial(1);
						super.setPositionInitiale(7,27);
						super.setTailleInitiale(3,13);
						super.setPlan(0);
						super.setCadrageHorizontal(2);
						super.setCadrageVertical(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(false);
						super.setAltitude(4);
						super.setAncrageInitial(0,1000,1000,1000,1000,0);
						super.setEllipse(0);
						super.setTauxParallaxe(0,0);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),3,0,8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0);
						this.activerEcoute();
						super.terminerInitialisation();
					}
					 
					 @Override
					public void activerEcoute()
					{

					}
				 }
				 
				 /**
				  * Row objects are created empty; their controls are set up later by
				  * initialiserObjet.
				  */
				 GWDZM_Option_Ligne1()
				 {
					 super();
				 }
				
				/**
				 * Each control is initialised before being added, and it is added under the name
				 * given by setNom; code elsewhere in this window looks controls up by those names,
				 * including the accented "LIB_Libellé" and "LIB_Clé", so renaming a control breaks
				 * those lookups.
				 */
				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					this.mWD_LIB_Libelle.initialiserObjet();
					super.ajouterChamp(this.mWD_LIB_Libelle);
					this.mWD_IMG_Coche.initialiserObjet();
					super.ajouterChamp(this.mWD_IMG_Coche);
					this.mWD_LIB_Cle.initialiserObjet();
					super.ajouterChamp(this.mWD_LIB_Cle);
					this.mWD_LIB_Team.initialiserObjet();
					super.ajouterChamp(this.mWD_LIB_Team);
				}
			
				/**
				 * Sets the row height to 46 and builds the row's controls before
				 * terminerInitialisation closes the setup.
				 */
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setHauteurInitiale(46);
					super.setVisibleInitial(true);
					super.setModeSelection(-1);
					this.initialiserSousObjets();
					super.terminerInitialisation();
				}
			 }
             
			/**
			 * Supplies a new row object whenever the zone needs a dynamic row, so each added line
			 * has its own set of the four controls.
			 */
			@Override
			protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
			{
				return new GWDZM_Option_Ligne1();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			/**
			 * Zone setup: placed at (14,47) with one row's height of 46; listeners are activated
			 * before the sub-objects are built and terminerInitialisation comes last, the same
			 * order used by every control here.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
				super.setPresenceLibelle(false);
				super.setQuid(2413102198172545709L);
				super.setChecksum("575123231");
				super.setNom("ZM_Option");
				super.setType(97);
				super.setLibelle(WDChaineMultilangue.getString("Zone multiligne","Multiline zone"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(14,47);
				super.setTailleInitiale(292,46);
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setIndiceModeleLigneDynamique(1);
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9.0,0),-1,0,8421504);
				super.setCouleurSeparateur(4737096);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,4737096,0,-1,9,9,1,1));
				super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1,4737096,0,WDDegradeFactory.creerDegrade_GEN(new int[]{16092165,15097345}, 90,null),4,4,1,1));
				this.activerEcoute();
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			/**
			 * Enables selection events, without which selectionLigne would never run on a tap.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
			
			/**
			 * Runs on each tap: moves the check image to the tapped row, then stores that row's
			 * hidden key into the global for the current option kind, and finally rebuilds
			 * gsOptions from the annexe, group and board globals.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// nLigne walks the rows; nInd receives the annexe search result further down.
				WDObjet nLigne=new WDEntier4();
				WDObjet nInd=new WDEntier4();
				nLigne.setValeur(this);
				
				// Only the selected line shows the check mark, aligned on the right edge
				nLigne.setValeur(1);
				// Rows are numbered from 1 to the zone's occurrence count, inclusive.
				while (nLigne.opInfEgal(getProp(EWDPropriete.PROP_OCCURRENCE)))
				{
					// The zone's own value is the selected row number. For that row the image is
					// taken, by name, from the IMG_CocheOK control of the main window named in
					// gsFenetre_Principale, and its column is the zone width minus the image width
					// minus 10: with the zone at 292 and the image at 30 the check sits at column
					// 252. Every other row has its image cleared.
					if (nLigne.opEgal(this))
					{
						get(nLigne).get("IMG_Coche").setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_CocheOK").getString(),4));
						get(nLigne).get("IMG_Coche").setProp(EWDPropriete.PROP_COLONNE,getProp(EWDPropriete.PROP_LARGEUR).opMoins(get(nLigne).get("IMG_Coche").getProp(EWDPropriete.PROP_LARGEUR)).opMoins(10));
					}
					else
					{
						get(nLigne).get("IMG_Coche").setValeur("");
					}
					// Advancing the counter is the only way out of the loop, so it must run on
					// both branches.
					nLigne.opInc();
				}
				// Raises the shared redraw flag so code reading gnFenetre_Redessine sees that a
				// choice was made.
				GWDPTAO_Mobile.vWD_gnFenetre_Redessine.setValeur(1);
				
				// Cleared before the dispatch, so any kind other than 1, or an annexe row whose
				// team flag is not 1, leaves it false.
				GWDPTAO_Mobile.vWD_gbClassement_Team.setValeur(false);
				
				// Each kind from 1 to 9 copies the selected row's LIB_Clé into its own global; any
				// other value of gnOption_Numero copies nothing, but the summary below is still
				// rebuilt.
				WDObjet optionNumero=GWDPTAO_Mobile.vWD_gnOption_Numero;
				if (optionNumero.opEgal(1))
				{
					// get(this) returns the selected row, so these reads come from the row just
					// tapped.
					GWDPTAO_Mobile.vWD_gnAnnexe_Num.setValeur(get(this).get("LIB_Clé"));
					GWDPTAO_Mobile.vWD_gbClassement_Team.setValeur((get(this).get("LIB_Team").opEgal(1))?new WDBooleen(true):new WDBooleen(false));
				}
				else if (optionNumero.opEgal(2))
				{
					GWDPTAO_Mobile.vWD_gsGroupe_Code.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(3))
				{
					GWDPTAO_Mobile.vWD_gnPlateau_Num.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(4))
				{
					GWDPTAO_Mobile.vWD_gnEtape_Num.setValeur(get(this).get("LIB_Clé"));
					// Legs are the only kind that also keeps the visible label, in gsEtape_Lib.
					GWDPTAO_Mobile.vWD_gsEtape_Lib.setValeur(get(this).get("LIB_Libellé"));
				}
				else if (optionNumero.opEgal(5))
				{
					GWDPTAO_Mobile.vWD_gsArchives_Annee.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(6))
				{
					GWDPTAO_Mobile.vWD_gnArchives_Categorie.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(7))
				{
					GWDPTAO_Mobile.vWD_gnArchives_Histo.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(8))
				{
					GWDPTAO_Mobile.vWD_gnModeCarte.setValeur(get(this).get("LIB_Clé"));
				}
				else if (optionNumero.opEgal(9))
				{
					GWDPTAO_Mobile.vWD_gnEtape_EnCours.setValeur(get(this).get("LIB_Clé"));
				}
				
				// The summary is rebuilt from scratch on every selection, so it always reflects
				// the current annexe, group and board globals, whichever kind was just changed.
				GWDPTAO_Mobile.vWD_gsOptions.setValeur("");
				
				// An annexe number of 0 adds nothing. Otherwise the number is searched for in
				// gtabAnnexe by its nNumero member, and a result of -1 means no element matched,
				// in which case the summary stays empty.
				if (GWDPTAO_Mobile.vWD_gnAnnexe_Num.opDiff(0))
				{
					nInd.setValeur(WDAPITableau.tableauCherche(GWDPTAO_Mobile.vWD_gtabAnnexe,2,new WDObjet[]{new WDChaineU("nNumero"),GWDPTAO_Mobile.vWD_gnAnnexe_Num}));
					if (nInd.opDiff(-1))
					{
						GWDPTAO_Mobile.vWD_gsOptions.setValeur(GWDPTAO_Mobile.vWD_gtabAnnexe.get(nInd).checkType(GWDCSTAnnexe.class).mWD_sCode);
					}
				}
				
				// Each part is prefixed with " + " only when the summary already holds text, so
				// there is never a leading separator. Example: an annexe code "A", group "G" and
				// board 3 give "A + G + P3", while group "G" alone gives "G".
				if (GWDPTAO_Mobile.vWD_gsGroupe_Code.opDiff(""))
				{
					GWDPTAO_Mobile.vWD_gsOptions.setValeur(GWDPTAO_Mobile.vWD_gsOptions.opPlus(((GWDPTAO_Mobile.vWD_gsOptions.opDiff("")?new WDChaineU( " + "):new WDChaineU(""))).opPlus(GWDPTAO_Mobile.vWD_gsGroupe_Code)));
				}
				
				// The board part is the letter P followed by the board number, and a board number
				// of 0 adds nothing.
				if (GWDPTAO_Mobile.vWD_gnPlateau_Num.opDiff(0))
				{
					GWDPTAO_Mobile.vWD_gsOptions.setValeur(GWDPTAO_Mobile.vWD_gsOptions.opPlus(((GWDPTAO_Mobile.vWD_gsOptions.opDiff("")?new WDChaineU( " + "):new WDChaineU(""))).opPlus("P").opPlus(GWDPTAO_Mobile.vWD_gnPlateau_Num)));
				}
			}
		}
		
		/**
		 * Zone instance that the window's procedures fill and read through mWD_SC_Ascenseur.
		 */
		public GWDZM_Option mWD_ZM_Option = new GWDZM_Option();
		
		/**
		 * Registers the zone under the name "ZM_Option" after initialising it.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_ZM_Option.initialiserObjet();
			super.ajouter("ZM_Option", this.mWD_ZM_Option);
		}
		
		/**
		 * Sets up the super-control, then activates its listeners, builds its child zone, and
		 * closes with terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
			super.setQuid(2413251221892653347L);
			super.setChecksum("1814970262");
			super.setNom("SC_Ascenseur");
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,32);
			super.setTailleInitiale(320,446);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setTailleUtile(320,446);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{

		}
	}
	/**
	 * Full-width 30-high label drawn from a background image across the top of the window, behind
	 * the title and the back controls.
	 */
	class GWDLIB_NavigationBar extends WDLibelle
	{
		 @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
			super.setQuid(2528194419884765305L);
			super.setChecksum("863054143");
			super.setNom("LIB_NavigationBar");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(0,-1);
			super.setTailleInitiale(320,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png?_3NP_0_0_0_0",new int[]{1,4,1,4,4,4,1,4,1},new int[]{0,0,0,0},-1,1,1),0,0,0,0);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		 
		 @Override
		public void activerEcoute()
		{

		}
	 }
	 
	 /**
	  * Title label, centred horizontally and vertically; its text is set in init from
	  * gsOption_Libelle.
	  */
	 class GWDLIB_Fen_Titre extends WDLibelle
	 {
		 @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
			super.setQuid(2528194419885027449L);
			super.setChecksum("863316287");
			super.setNom("LIB_Fen_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(33,0);
			super.setTailleInitiale(250,30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8.0,1),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		 
		 @Override
		public void activerEcoute()
		{

		}
	 }
	 
	 /**
	  * Clickable back image at the top-left; its click returns to the previous window through the
	  * global procedure fWD_fenetre_Precedente.
	  */
	 class GWDIMG_Retour extends WDChampImage
	 {
		 @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
			super.setQuid(2672522843101250311L);
			super.setChecksum("-499022172");
			super.setNom("IMG_Retour");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,-1);
			super.setTailleInitiale(45,40);
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setTransparence(1);
			super.setParamImage(1,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1),0,0,0,0);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		 
		 @Override
		public void activerEcoute()
		{
			// Enabling click events is what lets clicSurBoutonGauche run for this image.
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs after the base click handling, so any default behaviour happens first.
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}
	 }
	 
	 /**
	  * Button whose click does exactly what the back image does, so both controls share one exit
	  * path.
	  */
	 class GWDBTN_Exit extends WDBouton
	 {
		 @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_OptionDetail.this.getWDFenetreInterneThis());
			super.setQuid(2928223651380220656L);
			super.setChecksum("-1408401931");
			super.setNom("BTN_Exit");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Exit","Exit"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-89,4);
			super.setTailleInitiale(81,35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(27);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,4737096,0,3421236,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,4737096,0,3421236,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,4737096,0,3421236,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\170 ActivAndroid 4-HoloDark\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		 
		 @Override
		public void activerEcoute()
		{
			// Enables click events so that clicSurBoutonGauche is called.
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs the click handler of the back image
			WDAPIVM.executeTraitement(GWDFIFI_OptionDetail.this.mWD_IMG_Retour,18);
		}
	 }
	
	/**
	 * Key of the entry that is current for the active option kind, compared against each row's
	 * LIB_Clé to place the check. It starts as an unallocated reference and is replaced by a
	 * string in declarerGlobale.
	 */
	public WDObjet vWD_gsCode=WDVarNonAllouee.ref;
	
	/**
	 * Clears the zone, then refills it for the current option kind: kinds 1, 2, 3, 5, 6 and 7 copy
	 * one row per element of a shared array, kind 8 adds two fixed rows, and kinds 4 and 9
	 * delegate to fWD_etapes_Liste. Each branch first stores the current key in gsCode, and
	 * afterwards the first row whose key matches gets the check, or row 1 when none matches.
	 */
	public void fWD_options_Affiche()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure frame is
		// closed on every exit, including an exception.
		initExecProcLocale("Options_Affiche");
		try
		{
			WDObjet nLigne=new WDEntier4();
			// Clearing first keeps repeated calls from stacking duplicate rows.
			WDAPIZoneMultiligne.zmlSupprimeTout(mWD_SC_Ascenseur.mWD_ZM_Option);
			
			WDObjet optionNumero=GWDPTAO_Mobile.vWD_gnOption_Numero;
			if (optionNumero.opEgal(1))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnAnnexe_Num);
				// gnInd is a shared global counter, reused here for each array walk and again
				// below for the matched row; fWD_etapes_Liste also overwrites it, so its value is
				// not kept across these calls.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabAnnexe)))
				{
					// zmlAjouteLigne returns the number of the new row, and that number is used to
					// address the row's controls.
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabAnnexe.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTAnnexe.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabAnnexe.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTAnnexe.class).mWD_nNumero);
					// Annexe rows are the only ones that carry a real team flag.
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(GWDPTAO_Mobile.vWD_gtabAnnexe.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTAnnexe.class).mWD_nTeam);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(2))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gsGroupe_Code);
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabGroupe)))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabGroupe.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTGroupe.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabGroupe.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTGroupe.class).mWD_sCode);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(3))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnPlateau_Num);
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabPlateau)))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabPlateau.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTPlateau.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabPlateau.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTPlateau.class).mWD_nNumero);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(4))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnEtape_Num);
				// Mode 0 lists every leg from the web service; the current leg number was captured
				// in gsCode first because mode 0 resets gnEtape_Num to 0.
				fWD_etapes_Liste(new WDEntier4(0));
			}
			else if (optionNumero.opEgal(5))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gsArchives_Annee);
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabAnnee)))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabAnnee.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTAnnee.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabAnnee.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTAnnee.class).mWD_sAnnee);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(6))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnArchives_Categorie);
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabMeetingCtg)))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabMeetingCtg.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTMeetingCtg.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabMeetingCtg.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTMeetingCtg.class).mWD_nCode);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(7))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnArchives_Histo);
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(WDAPITableau.tableauOccurrence(GWDPTAO_Mobile.vWD_gtabMeetingHst)))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(GWDPTAO_Mobile.vWD_gtabMeetingHst.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTMeetingHst.class).mWD_sLibelle);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(GWDPTAO_Mobile.vWD_gtabMeetingHst.get(GWDPTAO_Mobile.vWD_gnInd).checkType(GWDCSTMeetingHst.class).mWD_nMeet);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else if (optionNumero.opEgal(8))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnModeCarte);
				// Two fixed rows with keys 2 and 1, so gsCode 1 checks row 2 and gsCode 2 checks
				// row 1.
				nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur("Mode satellite");
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(2);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
				nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur("Mode plan");
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(1);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
			}
			else if (optionNumero.opEgal(9))
			{
				vWD_gsCode.setValeur(GWDPTAO_Mobile.vWD_gnEtape_EnCours);
				// Mode 1 skips the first leg and appends the "All Legs" and "Leg of the day" rows.
				fWD_etapes_Liste(new WDEntier4(1));
			}
			
			// Check the line matching the current code, or the first line if none matches
			GWDPTAO_Mobile.vWD_gnInd.setValeur(0);
			// An empty zone, for example after a failed web-service call, gets no check, and gnInd
			// stays at 0.
			if (mWD_SC_Ascenseur.mWD_ZM_Option.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				nLigne.setValeur(1);
				while (nLigne.opInfEgal(mWD_SC_Ascenseur.mWD_ZM_Option.getProp(EWDPropriete.PROP_OCCURRENCE)))
				{
					if (mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").opEgal(vWD_gsCode))
					{
						GWDPTAO_Mobile.vWD_gnInd.setValeur(nLigne);
						// Setting the counter to the row count makes the following increment end
						// the loop, so the first row with a matching key wins when keys repeat.
						nLigne.setValeur(mWD_SC_Ascenseur.mWD_ZM_Option.getProp(EWDPropriete.PROP_OCCURRENCE));
					}
					nLigne.opInc();
				}
				// With no match gnInd is still 0 at this point, so the check falls back to row 1.
				if (GWDPTAO_Mobile.vWD_gnInd.opInf(1))
				{
					GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				}
				// The check uses the same image and the same right-edge column rule as
				// selectionLigne: zone width minus image width minus 10.
				mWD_SC_Ascenseur.mWD_ZM_Option.get(GWDPTAO_Mobile.vWD_gnInd).get("IMG_Coche").setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_CocheOK").getString(),4));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(GWDPTAO_Mobile.vWD_gnInd).get("IMG_Coche").setProp(EWDPropriete.PROP_COLONNE,mWD_SC_Ascenseur.mWD_ZM_Option.getProp(EWDPropriete.PROP_LARGEUR).opMoins(mWD_SC_Ascenseur.mWD_ZM_Option.get(GWDPTAO_Mobile.vWD_gnInd).get("IMG_Coche").getProp(EWDPropriete.PROP_LARGEUR)).opMoins(10));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Calls the WS_EtapeListe web method with the meet database and current meet numbers and lists
	 * the returned legs. Mode 0 lists every leg and then resets gnEtape_Num to 0; mode 1 leaves
	 * out the first leg and appends two extra rows with keys 0 and 99. On a web-service error it
	 * shows a message and returns with the zone empty.
	 */
	public void fWD_etapes_Liste(WDObjet vWD_nMode)
	{
		initExecProcLocale("Etapes_Liste");
		try
		{
			WDObjet nLigne=new WDEntier4();
			// Shows an English or French loading text, chosen by the current language.
			WDAPIFenetre.titreSuivant(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Legs downloading..."):new WDChaineU("Lecture des étapes..."))).getString());
			// Clears the zone again, so the method also works when called on its own.
			WDAPIZoneMultiligne.zmlSupprimeTout(mWD_SC_Ascenseur.mWD_ZM_Option);
			// The result is stored in the shared global gResWSEtapeListe, and the loop below reads
			// every field from it.
			GWDPTAO_Mobile.vWD_gResWSEtapeListe.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_EtapeListe",new WDObjet[]{GWDPTAO_Mobile.vWD_gnMeet_DataBase,GWDPTAO_Mobile.vWD_gnMeet_EnCours}));
			// The error flag is checked straight after the call. On error the message in
			// gsMsg_WebSrv is shown with the error details, and the early return still runs the
			// finally block.
			if (WDObjet.ErreurDetectee.opEgal(true))
			{
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),new String[]{WDAPIVM.erreurInfo().getString()});
				return;
			}
			GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
			// Walks the entries of WS_EtapeListeResult from 1 to its occurrence count, taking each
			// entry's sLibelle as the label and nNum as the key.
			while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal((GWDPTAO_Mobile.vWD_gResWSEtapeListe.get("WS_EtapeListeResult")).getProp(EWDPropriete.PROP_OCCURRENCE)))
			{
				// Mode 1 skips the first leg
				if ((vWD_nMode.opEgal(0)|(vWD_nMode.opEgal(1)&GWDPTAO_Mobile.vWD_gnInd.opDiff(1))))
				{
					nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur((GWDPTAO_Mobile.vWD_gResWSEtapeListe.get("WS_EtapeListeResult")).get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur((GWDPTAO_Mobile.vWD_gResWSEtapeListe.get("WS_EtapeListeResult")).get(GWDPTAO_Mobile.vWD_gnInd).get("nNum"));
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
					mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
				}
				// The counter advances even for a skipped leg, so mode 1 leaves out exactly index
				// 1.
				GWDPTAO_Mobile.vWD_gnInd.opInc();
			}
			
			// Mode 0 resets the leg number after listing; fWD_options_Affiche captured the
			// previous value beforehand, so the check still shows it.
			if (vWD_nMode.opEgal(0))
			{
				GWDPTAO_Mobile.vWD_gnEtape_Num.setValeur(0);
			}
			else
			{
				// Mode 1 adds the two extra rows after the legs. With three legs returned, the
				// zone ends up as legs 2 and 3, then "All Legs" with key 0, then "Leg of the day"
				// with key 99, four rows in all.
				nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("All Legs"):new WDChaineU("Toutes les étapes"))));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(0);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
				nLigne.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_SC_Ascenseur.mWD_ZM_Option));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Libellé").setValeur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Leg of the day"):new WDChaineU("Etape du jour"))));
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Clé").setValeur(99);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("LIB_Team").setValeur(0);
				mWD_SC_Ascenseur.mWD_ZM_Option.get(nLigne).get("IMG_Coche").setValeur("");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Control fields stay null until creerChamps runs, and initialiserObjet dereferences them, so
	 * creerChamps must come first.
	 */
	public GWDSC_Ascenseur mWD_SC_Ascenseur;
	public GWDLIB_NavigationBar mWD_LIB_NavigationBar;
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDBTN_Exit mWD_BTN_Exit;
	
	/**
	 * Only instantiates the controls; their properties are set in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		this.mWD_SC_Ascenseur = new GWDSC_Ascenseur();
		this.mWD_LIB_NavigationBar = new GWDLIB_NavigationBar();
		this.mWD_LIB_Fen_Titre = new GWDLIB_Fen_Titre();
		this.mWD_IMG_Retour = new GWDIMG_Retour();
		this.mWD_BTN_Exit = new GWDBTN_Exit();
	}
	
	/**
	 * Configures the 320 by 480 window, then initialises each control and registers it under the
	 * name that indirection and lookups use. Controls are added in altitude order, with the
	 * scrolling list first.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2413102112271672540L);
		super.setChecksum("573566322");
		super.setNom("FI_OptionDetail");
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setTailleInitiale(320,480);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		this.activerEcoute();
		this.mWD_SC_Ascenseur.initialiserObjet();
		super.ajouter("SC_Ascenseur", this.mWD_SC_Ascenseur);
		this.mWD_LIB_NavigationBar.initialiserObjet();
		super.ajouter("LIB_NavigationBar", this.mWD_LIB_NavigationBar);
		this.mWD_LIB_Fen_Titre.initialiserObjet();
		super.ajouter("LIB_Fen_Titre", this.mWD_LIB_Fen_Titre);
		this.mWD_IMG_Retour.initialiserObjet();
		super.ajouter("IMG_Retour", this.mWD_IMG_Retour);
		this.mWD_BTN_Exit.initialiserObjet();
		super.ajouter("BTN_Exit", this.mWD_BTN_Exit);
		super.terminerInitialisation();
	}
	
	@Override
	public void activerEcoute()
	{

	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Allocates gsCode as an empty string and registers it as the window global "gsCode"; until
	 * this runs, fWD_options_Affiche has no allocated string to write the current key into.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		vWD_gsCode=new WDChaineU();
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);
	}
	
	/**
	 * Kinds 4 to 7 set a localized title into gsOption_Libelle, while other kinds keep whatever it
	 * already holds. The window then sizes itself, asks fWD_fenetre_Option to set up its buttons,
	 * and fills the list last.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet optionNumero=GWDPTAO_Mobile.vWD_gnOption_Numero;
		if (optionNumero.opEgal(4))
		{
			GWDPTAO_Mobile.vWD_gsOption_Libelle.setValeur((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Legs"):new WDChaineU("Etapes")));
		}
		else if (optionNumero.opEgal(5))
		{
			GWDPTAO_Mobile.vWD_gsOption_Libelle.setValeur((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Years"):new WDChaineU("Années")));
		}
		else if (optionNumero.opEgal(6))
		{
			GWDPTAO_Mobile.vWD_gsOption_Libelle.setValeur((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Category of event"):new WDChaineU("Catégorie d'épreuve")));
		}
		else if (optionNumero.opEgal(7))
		{
			GWDPTAO_Mobile.vWD_gsOption_Libelle.setValeur((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Event"):new WDChaineU("Epreuve")));
		}
		
		// The title comes from the shared label, so for kinds 1, 2, 3, 8 and 9 it shows the label
		// set before this window opened.
		mWD_LIB_Fen_Titre.setValeur(GWDPTAO_Mobile.vWD_gsOption_Libelle);
		// Fit the height of the main window, less 22 in test mode
		setProp(EWDPropriete.PROP_HAUTEUR,(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(),1)).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((WDAPIVM.enModeTest().opEgal(true)?new WDEntier4(22):new WDEntier4(0))));
		// A fresh two-dimensional 10 by 2 integer array is passed along with this window's name to
		// the shared window-option procedure.
		WDObjet tabBoutonVisible=new WDTableauSimple(2,new int[]{10,2},0,WDParametre.TYPE_ENTIER);
		GWDCPCOL_ProceduresGlobales.fWD_fenetre_Option(new WDChaineU("FI_OptionDetail"), tabBoutonVisible);
		
		// The list is filled last, after the title and height are set.
		fWD_options_Affiche();
	}
}
