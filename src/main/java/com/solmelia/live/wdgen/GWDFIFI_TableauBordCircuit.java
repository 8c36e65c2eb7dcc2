/*
 * Builds and drives a dashboard internal window. The window lists the current meeting's files in
 * two tabbed repeating zones, one for entries and one for results, filtered by a championship
 * combo. init() sets up the title, window list, back image and toolbar, clears the shared filter
 * GWDPTAO_Mobile.vWD_gsChampionnat, then calls fWD_fichiers_Liste. That method fetches the file
 * list from a web service into a global and sends each element to one zone or the other by its
 * nType, rebuilding the combo as it goes. Choosing a combo entry stores the filter and reloads the
 * list. Tapping a row copies its attributes into GWDPTAO_Mobile globals and switches window, and a
 * row's PDF button downloads and opens the document.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The top-level controls are held in public fields that stay null until creerChamps builds them.
 * The framework must then call initialiserObjet before any method here dereferences them, because
 * init, fWD_fichiers_Liste and fWD_options_Affiche all reach these fields directly.
 */
public class GWDFIFI_TableauBordCircuit extends WDFenetreInterne{
	public GWDBTN_Exit mWD_BTN_Exit;
	public GWDBTN_Toolbar7 mWD_BTN_Toolbar7;
	public GWDBTN_Toolbar8 mWD_BTN_Toolbar8;
	public GWDBTN_Toolbar9 mWD_BTN_Toolbar9;
	public GWDCOMBO_Champ mWD_COMBO_Champ;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDLIB_Bottom_Bar mWD_LIB_Bottom_Bar;
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDLIB_NavigationBar mWD_LIB_NavigationBar;
	/**
	 * The tab control owns both repeating zones. fWD_fichiers_Liste and init reach the zones only
	 * through this field, as mWD_ONG_Fichiers.mWD_ZR_Engages and
	 * mWD_ONG_Fichiers.mWD_ZR_Resultats.
	 */
	public GWDONG_Fichiers mWD_ONG_Fichiers;
	/**
	 * Reloads both zones and the championship combo from the web service. It is called from init
	 * and again on every combo selection, so it must be able to run repeatedly on a window that is
	 * already filled. That is why it empties everything first and restores the combo selection at
	 * the end.
	 */
	public void fWD_fichiers_Liste (){
		// This call is paired with finExecProcLocale in the finally block, so the local procedure
		// context is closed even when a call inside the try throws.
		initExecProcLocale("Fichiers_Liste");
		try {

			// nNBRes receives the element count of the web service result. nInd is the 1-based
			// loop index over those elements. nChamp receives the combo index returned by
			// listeCherche.
			WDObjet vWD_nNBRes = new WDEntier4();
			WDObjet vWD_nInd = new WDEntier4();
			WDObjet vWD_nChamp = new WDEntier4();
			WDObjet vWD_sFichier = new WDChaineU();
			WDObjet vWD_sJour = new WDChaineU();
			WDObjet vWD_sChamp = new WDChaineU();
			// The caption is chosen by the runtime nation: English text when the nation is
			// English, French text in every other case. The same two-way test is used for the
			// combo prompt below and for the window title in init.
			WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Event downloading..."):new WDChaineU("Lecture de l'épreuve...")).getString());
			// The standard hourglass and the network hourglass are both switched on before the
			// blocking web service call. Both are switched off near the end of the try block, once
			// the combo selection has been restored.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			WDAPISablierReseau.sablierReseau(true);
			// multitache with -1 gives the runtime a chance to process pending events, so the
			// hourglass and caption are drawn before the synchronous call blocks the thread.
			WDAPIVM.multitache(new WDEntier4(-1));
			
			// Both zones are emptied before the refill. Without this, every combo selection would
			// append another full copy of the rows under the existing ones.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_Fichiers.mWD_ZR_Engages);
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_Fichiers.mWD_ZR_Resultats);
			
			// The combo is cleared and then given a single prompt entry, which always lands at
			// index 1. Later code relies on this. selectionLigne treats index 1 as "no
			// championship", and the reselection after the loop falls back to 1.
			WDAPIListe.listeSupprimeTout(this.mWD_COMBO_Champ);
			WDAPIListe.listeAjoute(this.mWD_COMBO_Champ,(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Choose a championship"):new WDChaineU("Choisir un championnat")).getString());
			//Récup liste des épreuves sur le serveur
			GWDPTAO_Mobile.vWD_gResWSFichierHoraires.setValeur(WDWSManager.getClientWS("PKS_Webservice"/*NOTRAD*/, "PKS_Webservice"/*NOTRAD*/).invoquerMethode("WS_XML_Fichier_Horaires"/*NOTRAD*/, new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase,GWDPTAO_Mobile.vWD_gnMeet_EnCours}));
			// On error, a dialog shows the global web service message plus the runtime error info.
			// The zones then stay empty and the combo holds only the prompt. Control still reaches
			// the selection reset below, so the combo ends on index 1.
			if (WDObjet.ErreurDetectee.opEgal( true)) {

				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString()});
			} else {

				// The occurrence count of the result array gives the upper bound of the loop. For
				// example, a result holding three file descriptions gives nNBRes = 3.
				vWD_nNBRes.setValeur(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).getProp(EWDPropriete.PROP_OCCURRENCE));
				// The trimmed sNomFichier of element 1 is read here and tested on the next line.
				vWD_sFichier.setValeur(WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(1).get("sNomFichier"/*NOTRAD*/)));
				// When the trimmed name of element 1 is empty, the whole loop is skipped: no rows
				// are added and the combo keeps only its prompt.
				if (vWD_sFichier.opDiff( "")) {
					// Répartit les fichiers entre engagés (type 1) et résultats
					for (vWD_nInd.setValeur( 1);vWD_nInd.opInfEgal( vWD_nNBRes);vWD_nInd.opInc()) {
						// Yielding on every element keeps the display responsive while a long list
						// is copied into the zones.
						WDAPIVM.multitache(new WDEntier4(-1));
						vWD_sChamp.setValeur(WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sCatégorie"/*NOTRAD*/)));
						vWD_sJour.setValeur(WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sJour"/*NOTRAD*/)));
						// When an element has an empty sJour, it is given the literal day
						// "Engagés". Example: a results element with sJour "" is grouped under an
						// "Engagés" break header in the results zone, instead of under an empty
						// one.
						if (vWD_sJour.opEgal( "")) {
							vWD_sJour.setValeur("Engagés"/*NOTRAD*/);
						}

						// An element reaches a zone only when no championship filter is set, or
						// when the filter equals its trimmed category. Example: with filter "X",
						// an element of category "Y" is skipped here, but it is still offered in
						// the combo further down.
						if (GWDPTAO_Mobile.vWD_gsChampionnat.opEgal( "")|(GWDPTAO_Mobile.vWD_gsChampionnat.opDiff( "")&GWDPTAO_Mobile.vWD_gsChampionnat.opEgal( vWD_sChamp))) {
							// nType 1 sends the element to the entries zone. Any other nType
							// value, including 0, sends it to the results zone.
							if (GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("nType"/*NOTRAD*/).opEgal( 1)) {
								// The ten values match, by position, the ten attributes in the
								// order GWDZR_Engages.initialiserSousObjets adds them: file,
								// nature, category, category-visible (always true), hour, type,
								// PDF id, PDF-image-visible (true only for a non-empty sPdfId),
								// then false for the hidden file and type labels. Adding or
								// reordering attributes there requires the same change in this
								// array.
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_Fichiers.mWD_ZR_Engages, new WDObjet[]{ WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sNomFichier"/*NOTRAD*/)) , WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sNatureCourse"/*NOTRAD*/)) , vWD_sChamp , new WDBooleen(true) , WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sHeure"/*NOTRAD*/)) , GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("nType"/*NOTRAD*/) , GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sPdfId"/*NOTRAD*/) , new WDBooleen(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sPdfId"/*NOTRAD*/).opDiff( "")) , new WDBooleen(false) , new WDBooleen(false)});
							} else {
								// There are twelve values, matching the twelve GWDZR_Resultats
								// attributes in their declared order. The extra second value is
								// the day, which feeds ATT_Jour and the break header. The category
								// is shown only when no filter is set; with a filter, every row
								// shown carries that same category anyway. The PDF id, hidden file
								// and type labels are all given false visibility.
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_Fichiers.mWD_ZR_Resultats, new WDObjet[]{ WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sNomFichier"/*NOTRAD*/)) , vWD_sJour , WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sNatureCourse"/*NOTRAD*/)) , vWD_sChamp , new WDBooleen(GWDPTAO_Mobile.vWD_gsChampionnat.opEgal( "")) , WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sHeure"/*NOTRAD*/)) , GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("nType"/*NOTRAD*/) , GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sPdfId"/*NOTRAD*/) , new WDBooleen(GWDPTAO_Mobile.vWD_gResWSFichierHoraires.get("WS_XML_Fichier_HorairesResult"/*NOTRAD*/).get(vWD_nInd).get("sPdfId"/*NOTRAD*/).opDiff( "")) , new WDBooleen(false) , new WDBooleen(false) , new WDBooleen(false)});
							}

						}

						// Every element, whether filtered out or not, has its category offered in
						// the combo. listeCherche gives a value of 0 or less when the text is
						// absent, and only then is the category appended, which keeps the list
						// free of duplicates. Example: categories X, Y, X produce prompt, X, Y.
						vWD_nChamp.setValeur(WDAPIListe.listeCherche(this.mWD_COMBO_Champ,vWD_sChamp.getString()));
						if (vWD_nChamp.opInfEgal( 0)) {
							WDAPIListe.listeAjoute(this.mWD_COMBO_Champ,vWD_sChamp.getString());
						}

						
					}
				}



			}

			// Setting both zones to 0 leaves no row selected after the refill. The row buttons
			// test for a value greater than 0 before acting.
			mWD_ONG_Fichiers.mWD_ZR_Engages.setValeur(0);
			mWD_ONG_Fichiers.mWD_ZR_Resultats.setValeur(0);
			// When a filter is active, its index is looked up again in the freshly rebuilt combo.
			// Example: filter "Y" in prompt, X, Y gives index 3, which is selected. If the filter
			// was not re-added, for instance after a web service error, listeCherche gives 0 or
			// less and the prompt at index 1 is selected instead.
			if (GWDPTAO_Mobile.vWD_gsChampionnat.opDiff( "")) {
				vWD_nChamp.setValeur(WDAPIListe.listeCherche(this.mWD_COMBO_Champ,GWDPTAO_Mobile.vWD_gsChampionnat.getString()));
				if (vWD_nChamp.opSup( 0)) {
					this.mWD_COMBO_Champ.setValeur(vWD_nChamp);
				} else {
					this.mWD_COMBO_Champ.setValeur( 1);
				}

			} else {
				this.mWD_COMBO_Champ.setValeur( 1);
			}

			// The two hourglasses switched on at the start are switched off here, after the zones
			// and the combo selection are final.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPISablierReseau.sablierReseau(false);
		}
		finally{
			finExecProcLocale();
		}
	}
	/**
	 * Builds the toolbar description for this window and delegates its display to
	 * GWDCPCOL_ProceduresGlobales.fWD_fenetre_Option. Before that, it sets the "up" image of each
	 * of the three toolbar buttons from image controls of the main window.
	 */
	public void fWD_options_Affiche (){
		initExecProcLocale("Options_Affiche");
		try {

			// A 10 by 2 integer array. Column 1 holds a toolbar button number and column 2 holds 1
			// for visible or 0 for hidden. Only rows 1 to 3 are written; rows 4 to 10 keep the
			// integer default of 0.
			WDObjet vWD_tabBoutonVisible = new WDTableauSimple(2, new int[]{10,2}, 0, WDParametre.TYPE_ENTIER);
			// Bouton radio
			vWD_tabBoutonVisible.get(1, 1).setValeur( 8);
			// The radio button (number 8) is flagged visible only when the global gbRadioEcoute is
			// true.
			vWD_tabBoutonVisible.get(1, 2).setValeur((GWDPTAO_Mobile.vWD_gbRadioEcoute.opEgal( true)?new WDEntier4( 1):new WDEntier4( 0)));
			// The button image is taken by indirection from a control of the main window, whose
			// name is built as the main window name followed by ".IMG_Radio_Up". The two lines
			// below do the same for the preferences and refresh buttons.
			mWD_BTN_Toolbar8.setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Radio_Up").getString(), 4));
			// Préférences
			vWD_tabBoutonVisible.get(2, 1).setValeur( 7);
			// The preferences button (number 7) is hidden when gnCible is 1 and visible for any
			// other target. The refresh button below uses the same rule.
			vWD_tabBoutonVisible.get(2, 2).setValeur((GWDPTAO_Mobile.vWD_gnCible.opEgal( 1)?new WDEntier4( 0):new WDEntier4( 1)));
			mWD_BTN_Toolbar7.setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Preferences_Up").getString(), 4));
			// Actualisé
			vWD_tabBoutonVisible.get(3, 1).setValeur( 9);
			vWD_tabBoutonVisible.get(3, 2).setValeur((GWDPTAO_Mobile.vWD_gnCible.opEgal( 1)?new WDEntier4( 0):new WDEntier4( 1)));
			mWD_BTN_Toolbar9.setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Actualise_Up").getString(), 4));
			// ** Affichage des boutons à placer **
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Option(new WDChaineU("FI_TableauBordCircuit"/*NOTRAD*/),vWD_tabBoutonVisible,(GWDPTAO_Mobile.vWD_gnCible.opEgal( 1)?new WDChaineU(""/*ChaineVide*/):new WDChaineU("FI_Ecran_TableauBord"/*NOTRAD*/)));
		}
		finally{
			finExecProcLocale();
		}
	}
	/**
	 * No globals of its own are declared; the call only hands the parameters to the parent class.
	 */
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam) {
		super.declarerGlobale( WD_tabParam);
	}
	@Override
	public void init() {
		super.init();
		WDObjet vWD_nPos = new WDEntier4();
		WDObjet vWD_sRes = new WDChaineU();
		WDObjet vWD_nNbFen = new WDEntier4();
		// The title label is set at run time, because its designed caption is empty.
		mWD_LIB_Fen_Titre.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)?new WDChaineU("Dashboard"/*NOTRAD*/):new WDChaineU("Tableau de bord"/*NOTRAD*/));
		// Runs only once per raise of gbTableauBordFenetre1, which is cleared at the end of the
		// block. It trims the internal window list held by the main window's gsAnim_PlanChamp
		// control. Entry 1 is deleted repeatedly until one entry remains. Example: with 3 entries,
		// two deletions run and the count falls 3→2→1.
		if (GWDPTAO_Mobile.vWD_gbTableauBordFenetre1.opEgal( true)) {
			// On ne garde que la première fenêtre interne de la liste
			vWD_nPos.setValeur(WDAPIFenetreInterne.fiListeOccurrence(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
			while (vWD_nPos.opSup( 1)) {
				WDAPIFenetreInterne.fiListeSupprime(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), 1);
				vWD_nPos.opDec();
			}
			GWDPTAO_Mobile.vWD_gbTableauBordFenetre1.setValeur( false);
		}
		// Bouton visible ou non suivant la cible
		mWD_IMG_Retour.setProp(EWDPropriete.PROP_VISIBLE, (GWDPTAO_Mobile.vWD_gnCible.opEgal( 2)?new WDBooleen( false):new WDBooleen( true)));
		fWD_options_Affiche();
		// Réinitialisation des variables
		GWDPTAO_Mobile.vWD_gsChampionnat.setValeur("");
		// The filter must be cleared before this call, or the list would load already restricted
		// to whatever championship the previous visit left in the global.
		fWD_fichiers_Liste();
		// Dimensionne les zones répétées
		mWD_ONG_Fichiers.mWD_ZR_Engages.setProp(EWDPropriete.PROP_HAUTEUR, (GWDPTAO_Mobile.vWD_gnCible.opEgal( 1)?getProp(EWDPropriete.PROP_HAUTEUR):GWDPTAO_Mobile.ms_Project.getFEN_Principale_Tablette().mWD_FI_Ecran_TableauBord.getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(mWD_LIB_NavigationBar.getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(mWD_LIB_Bottom_Bar.getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(mWD_COMBO_Champ.getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(30));
		// The results zone copies the entries zone height, so both tab panes stay the same size.
		mWD_ONG_Fichiers.mWD_ZR_Resultats.setProp(EWDPropriete.PROP_HAUTEUR, mWD_ONG_Fichiers.mWD_ZR_Engages.getProp(EWDPropriete.PROP_HAUTEUR));
		// Si changement de meeting en cours
		if (GWDPTAO_Mobile.vWD_gnMeet_Change.opEgal( 1)) {
			GWDCPCOL_ProceduresGlobales.fWD_annexe_Liste();
			GWDCPCOL_ProceduresGlobales.fWD_groupe_Liste();
			GWDCPCOL_ProceduresGlobales.fWD_plateau_Liste();
			GWDPTAO_Mobile.vWD_gnMeet_Change.setValeur( 0);
			// fWD_trouve_NumeroCourse returns one tab-separated string, and its four fields go
			// into four globals in order. Example: "12\tA\t5\t3" gives gsMsgMonNumero "12",
			// gsMsgMonEtat "A", gnMsgMeetEnCours "5" and gnMsgMeetDataBase "3".
			vWD_sRes.setValeur(GWDCPCOL_ProceduresGlobales.fWD_trouve_NumeroCourse(GWDPTAO_Mobile.vWD_gnMeet_EnCours,GWDPTAO_Mobile.vWD_gnMeet_DataBase));
			GWDPTAO_Mobile.vWD_gsMsgMonNumero.setValeur(WDAPIChaine.extraitChaine(vWD_sRes,1,new WDChaineU("\t"/*NOTRAD*/)));
			GWDPTAO_Mobile.vWD_gsMsgMonEtat.setValeur(WDAPIChaine.extraitChaine(vWD_sRes,2,new WDChaineU("\t"/*NOTRAD*/)));
			GWDPTAO_Mobile.vWD_gnMsgMeetEnCours.setValeur(WDAPIChaine.extraitChaine(vWD_sRes,3,new WDChaineU("\t"/*NOTRAD*/)));
			GWDPTAO_Mobile.vWD_gnMsgMeetDataBase.setValeur(WDAPIChaine.extraitChaine(vWD_sRes,4,new WDChaineU("\t"/*NOTRAD*/)));
		}
		// When gnCible is 2, every entry of the internal window list is removed, starting from the
		// last and moving toward the first. Example: with 2 entries, index 2 is deleted first,
		// then index 1.
		if (GWDPTAO_Mobile.vWD_gnCible.opEgal( 2)) {
			// Supprime toutes les fenêtres internes de la liste
			vWD_nNbFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
			while (vWD_nNbFen.opSup( 0)) {
				WDAPIFenetreInterne.fiListeSupprime(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nNbFen.getInt());
				// Activer le bouton de messagerie
				if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).opEgal( "FI_Abandon_Signale"/*NOTRAD*/)) {
					GWDCPCOL_ProceduresGlobales.fWD_bouton_Messagerie_Active();
				}

				// Blanking the slot keeps gtabFenetre_Courante in step with the list entries just
				// removed.
				GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).setValeur("");
				vWD_nNbFen.opDec();
			}
		}

	}
	/**
	 * The window itself registers no event listeners; only its child controls do.
	 */
	@Override
	public void activerEcoute() {}
	@Override
	protected void creerChamps() {
		mWD_LIB_NavigationBar = new GWDLIB_NavigationBar();
		mWD_LIB_Fen_Titre = new GWDLIB_Fen_Titre();
		mWD_IMG_Retour = new GWDIMG_Retour();
		mWD_BTN_Exit = new GWDBTN_Exit();
		mWD_COMBO_Champ = new GWDCOMBO_Champ();
		mWD_ONG_Fichiers = new GWDONG_Fichiers();
		mWD_LIB_Bottom_Bar = new GWDLIB_Bottom_Bar();
		mWD_BTN_Toolbar9 = new GWDBTN_Toolbar9();
		mWD_BTN_Toolbar7 = new GWDBTN_Toolbar7();
		mWD_BTN_Toolbar8 = new GWDBTN_Toolbar8();
	}
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(3009140392406537511l);
		super.setChecksum("-1838240923");
		super.setNom("FI_TableauBordCircuit"/*NOTRAD*/);
		super.setMenuContextuelSysteme();
		// note vide
		super.setNote("", WDChaineMultilangue.getString("", ""));
		// The design is 320 by 480. The bottom bar sits at 436 with a height of 44 and ends
		// exactly at 480, and init derives the zone height from these same dimensions.
		super.setTailleInitiale( 320, 480);
		super.setTailleMin( 0, 0);
		// No maximum size is set in either direction.
		super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond((0xffffffff));
		activerEcoute();
		// Each registration name must match the control name, because other code reaches controls
		// by name, for instance through indirection strings built from the main window name.
		mWD_LIB_NavigationBar.initialiserObjet();
		super.ajouter("LIB_NavigationBar",mWD_LIB_NavigationBar);
		mWD_LIB_Fen_Titre.initialiserObjet();
		super.ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);
		mWD_IMG_Retour.initialiserObjet();
		super.ajouter("IMG_Retour",mWD_IMG_Retour);
		mWD_BTN_Exit.initialiserObjet();
		super.ajouter("BTN_Exit",mWD_BTN_Exit);
		mWD_COMBO_Champ.initialiserObjet();
		super.ajouter("COMBO_Champ",mWD_COMBO_Champ);
		mWD_ONG_Fichiers.initialiserObjet();
		super.ajouter("ONG_Fichiers",mWD_ONG_Fichiers);
		mWD_LIB_Bottom_Bar.initialiserObjet();
		super.ajouter("LIB_Bottom_Bar",mWD_LIB_Bottom_Bar);
		mWD_BTN_Toolbar9.initialiserObjet();
		super.ajouter("BTN_Toolbar9",mWD_BTN_Toolbar9);
		mWD_BTN_Toolbar7.initialiserObjet();
		super.ajouter("BTN_Toolbar7",mWD_BTN_Toolbar7);
		mWD_BTN_Toolbar8.initialiserObjet();
		super.ajouter("BTN_Toolbar8",mWD_BTN_Toolbar8);
		super.terminerInitialisation();
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * A 320 by 30 strip at the top of the window with no text. init subtracts its height when
	 * sizing the repeating zones.
	 */
	class GWDLIB_NavigationBar extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009141998796573238l);
			super.setChecksum("-1765986750");
			super.setNom("LIB_NavigationBar"/*NOTRAD*/);
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			// The strip is placed at x 0, y -1.
			super.setPositionInitiale( 0, -1);
			super.setTailleInitiale( 320, 30);
			super.setPlan( 0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse( 0);
			super.setTauxParallaxe( 0, 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle(-201326592, (0xffffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC028000000000000l/*-12.0*/), 0), 3,0,(0x00808080));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png"/*NOTRAD*/+"?_3NP_0_0_0_0"/*NOTRAD*/), new int[] { 1, 4, 1, 4, 4, 4, 1, 4, 1 }, new int[] { 0, 0, 0, 0 }, (0xffffffff) , 1, 1) , 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {}
	}

	/**
	 * The title label sits over the navigation strip at x 33. Its empty designed caption is
	 * replaced in init by "Dashboard" or "Tableau de bord", according to the nation.
	 */
	class GWDLIB_Fen_Titre extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009141998796704310l);
			super.setChecksum("-1765855678");
			super.setNom("LIB_Fen_Titre"/*NOTRAD*/);
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale( 33, 0);
			super.setTailleInitiale( 250, 30);
			super.setPlan( 0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 2);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse( 32768);
			super.setTauxParallaxe( 0, 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle((0x00000000), (0xffffffff),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 1), 3,0,(0x00808080));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, (0x00000000), (0xffffffff), 4, 4, 1, 1) , 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {}
	}

	/**
	 * The back image at the top-left. Only a click listener is enabled on it, and init hides it
	 * when gnCible is 2.
	 */
	class GWDIMG_Retour extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009141998796835397l);
			super.setChecksum("-1765722311");
			super.setNom("IMG_Retour"/*NOTRAD*/);
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 0, -1);
			super.setTailleInitiale( 45, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png", "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 3);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence( 1);
			super.setParamImage( 1, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( true);
			super.setPCodeMultitouch( false);
			super.setChargementEnTacheDeFond( false);
			super.setOrientationExif( false);
			super.setParamAnimation( 1, 1, false, 300, true, false);
			super.setAnimationInitiale( false);
			super.setTauxParallaxe( 0, 0);
			super.setPresenceLibelle( false);
			super.setStyleLibelle((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),(0xffffffff),0,(0x00808080));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, (0xffffffff), 4, 4, 0, 1) , 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * When this window is at position 1 of the main window's internal window list, tapping
		 * quits the application. At any other position, it returns to the previous window.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Première fenêtre: on quitte, sinon retour
			if (WDAPIFenetreInterne.fiListePosition(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opEgal( 1)) {
				GWDCPCOL_ProceduresGlobales.fWD_application_Quitte();
			} else {
				GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
			}

		}
	}

	/**
	 * An 11 by 11 button whose click always returns to the previous window, without testing the
	 * window list position as the back image does.
	 */
	class GWDBTN_Exit extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009141998797097541l);
			super.setChecksum("-1765461991");
			super.setNom("BTN_Exit"/*NOTRAD*/);
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuel(null);
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 27, 9);
			super.setTailleInitiale( 11, 11);
			super.setPlan( 0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 4);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( -1);
			super.setLettreAppel( 27);
			super.setTypeBouton( 3);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle( false);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
			super.setStyleLibelleSurvol((0x00808080),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
			super.setStyleLibelleEnfonce((0x00ffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, (0xffffffff), (0xffffffff), (0xffffffff), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, (0xffffffff), (0xffffffff), (0xffffffff), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, (0xffffffff), (0xffffffff), (0xffffffff), 4, 4, 0, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
		}
	}

	/**
	 * The championship filter selector. Its entries are filled at run time by fWD_fichiers_Liste,
	 * never by design, and its height is subtracted in init when sizing the zones.
	 */
	class GWDCOMBO_Champ extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 2, 1, 38);
			super.setRectCompPrincipal(1, 2, 317, 38);
			super.setNom("COMBO_Champ"/*NOTRAD*/);
			super.setType(10002);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 0, 26);
			super.setTailleInitiale( 318, 42);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan( 0);
			super.setCadrageHorizontal( 0);
			super.setContenuInitial(WDChaineMultilangue.getString("", ""));
			// With sorting off, the prompt stays at index 1 and the categories keep the order in
			// which the web service returns them, which the index-1 tests rely on.
			super.setTriee( false);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 1);
			super.setLettreAppel( 65535);
			super.setRetourneValeurProgrammation( false);
			super.setPersistant( false);
			super.setTauxParallaxe( 0, 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 2960685, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), (0xfffffffe), 0, (0x00808080));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1) , 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Combo.png"/*NOTRAD*/+"?E5_3NP_32_6_42_6"/*NOTRAD*/), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, (0x00ffffff), 1, 5) );
			super.setStyleElement( 2960685, (0x00ffffff),creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0),48);
			super.setStyleSelection((0x00000000), 15655363,creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), (0xffffffff));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			// Enabling the selection listener is what makes selectionLigne fire when the user
			// picks an entry.
			super.activerEcouteurSelection();
		}
		/**
		 * Any index above 1 is a real championship, and its displayed text becomes the global
		 * filter; index 1, the prompt, clears the filter. The list is then fully reloaded from the
		 * web service. Example: picking "X" at index 2 sets the filter to "X" and leaves only X
		 * rows in the zones.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			if (this.opSup( 1)) {
				GWDPTAO_Mobile.vWD_gsChampionnat.setValeur(this.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
			} else {
				GWDPTAO_Mobile.vWD_gsChampionnat.setValeur("");
			}

			GWDFIFI_TableauBordCircuit.this.fWD_fichiers_Liste();
		}
	}

	/**
	 * The tab control holds one pane per repeating zone: the entries zone in pane 1 and the
	 * results zone in pane 2.
	 */
	class GWDONG_Fichiers extends WDOnglet {
		public GWDZR_Engages mWD_ZR_Engages;
		public GWDONG_Fichiers_Volet1 mWD_ONG_Fichiers_Volet1;
		public GWDZR_Resultats mWD_ZR_Resultats;
		public GWDONG_Fichiers_Volet2 mWD_ONG_Fichiers_Volet2;
		/**
		 * The zones are created in the constructor, before any pane exists, because each pane's
		 * initialiserSousObjets reaches its zone through GWDONG_Fichiers.this during
		 * initialization.
		 */
		public GWDONG_Fichiers (){
			super();
			mWD_ZR_Engages = new GWDZR_Engages();
			mWD_ONG_Fichiers_Volet1 = new GWDONG_Fichiers_Volet1();
			mWD_ZR_Resultats = new GWDZR_Resultats();
			mWD_ONG_Fichiers_Volet2 = new GWDONG_Fichiers_Volet2();
		}
		/**
		 * Each pane is initialized before being added, and pane 1 is added before pane 2, which
		 * sets the order of the tabs.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ONG_Fichiers_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Fichiers_Volet1);
			mWD_ONG_Fichiers_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Fichiers_Volet2);
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009143162749364907l);
			super.setChecksum("-1749326098");
			super.setNom("ONG_Fichiers"/*NOTRAD*/);
			super.setType(16);
			super.setLibelle(WDChaineMultilangue.getString("Onglet", "Tab"));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCouleurFond((0xffffffff));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 0, 66);
			super.setTailleInitiale( 318, 370);
			// An initial value of 1 makes the first pane, the entries, the one shown when the
			// window opens.
			super.setValeurInitiale( 1);
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 6);
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 2);
			super.setLettreAppel( 65535);
			super.setPersistant( false);
			super.setScrollAuDoigt( true);
			super.setParamTabs( 28, 0, 0);
			super.setTauxParallaxe( 0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif( 2960685, 16777215, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), 1, 0, 0);
			super.setStyleVoletInactif( 2960685, 14078672, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), 1, 0, 0);
			super.setImage("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Tab_Top.png?E2_Tabs_1NP", true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Tab_Top_Bg.png"/*NOTRAD*/+"?_3NP_8_8_8_8"/*NOTRAD*/), new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16777215 , 1, 1) );
			activerEcoute();
			// Sub-objects are set up after the tab's own configuration and listener, and before
			// terminerInitialisation closes the initialization.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}

		/**
		 * The first pane, titled "Engagés" or "Entries". Its only child is the entries zone.
		 */
		class GWDONG_Fichiers_Volet1 extends WDVoletOnglet {
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDONG_Fichiers.this.mWD_ZR_Engages.initialiserObjet();
				// The zone is registered under the accented name "ZR_Engagés", which differs from
				// the Java field name.
				super.ajouterFils("ZR_Engagés"/*NOTRAD*/,GWDONG_Fichiers.this.mWD_ZR_Engages);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Fichiers.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("Engagés", "Entries"));
				super.setEtatInitial(0);
				super.setVisibleInitial( true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The repeating zone of the entries files, fed by fWD_fichiers_Liste with elements whose
		 * nType is 1. Rows are ten attributes bound to the value or visibility of the row's
		 * controls.
		 */
		class GWDZR_Engages extends WDZoneRepetee {
			public GWDATT_Fichier mWD_ATT_Fichier;
			public GWDATT_NatureCourse mWD_ATT_NatureCourse;
			public GWDATT_Categorie mWD_ATT_Categorie;
			public GWDATT_Categorie_V mWD_ATT_Categorie_V;
			public GWDATT_Heure mWD_ATT_Heure;
			public GWDATT_Type mWD_ATT_Type;
			public GWDATT_PdfId mWD_ATT_PdfId;
			public GWDATT_PdfImg_V mWD_ATT_PdfImg_V;
			public GWDATT_Fichier_V mWD_ATT_Fichier_V;
			public GWDATT_Type_V mWD_ATT_Type_V;
			public GWDLIB_NatureCourse mWD_LIB_NatureCourse;
			public GWDLIB_Categorie mWD_LIB_Categorie;
			public GWDLIB_Heure mWD_LIB_Heure;
			public GWDIMG_Pdf mWD_IMG_Pdf;
			public GWDLIB_PdfId mWD_LIB_PdfId;
			public GWDBTN_Ligne mWD_BTN_Ligne;
			public GWDBTN_PDF mWD_BTN_PDF;
			public GWDLIB_Eng_Fichier mWD_LIB_Eng_Fichier;
			public GWDLIB_Eng_Type mWD_LIB_Eng_Type;
			/**
			 * All controls are created here alongside the attributes. The attributes'
			 * initialiserObjet binds to the controls' fields, so those fields must already be
			 * non-null, even though the controls themselves are initialized later.
			 */
			GWDZR_Engages (){
				super();
				mWD_ATT_Fichier = new GWDATT_Fichier();
				mWD_ATT_NatureCourse = new GWDATT_NatureCourse();
				mWD_ATT_Categorie = new GWDATT_Categorie();
				mWD_ATT_Categorie_V = new GWDATT_Categorie_V();
				mWD_ATT_Heure = new GWDATT_Heure();
				mWD_ATT_Type = new GWDATT_Type();
				mWD_ATT_PdfId = new GWDATT_PdfId();
				mWD_ATT_PdfImg_V = new GWDATT_PdfImg_V();
				mWD_ATT_Fichier_V = new GWDATT_Fichier_V();
				mWD_ATT_Type_V = new GWDATT_Type_V();
				mWD_LIB_NatureCourse = new GWDLIB_NatureCourse();
				mWD_LIB_Categorie = new GWDLIB_Categorie();
				mWD_LIB_Heure = new GWDLIB_Heure();
				mWD_IMG_Pdf = new GWDIMG_Pdf();
				mWD_LIB_PdfId = new GWDLIB_PdfId();
				mWD_BTN_Ligne = new GWDBTN_Ligne();
				mWD_BTN_PDF = new GWDBTN_PDF();
				mWD_LIB_Eng_Fichier = new GWDLIB_Eng_Fichier();
				mWD_LIB_Eng_Type = new GWDLIB_Eng_Type();
			}
			/**
			 * The order in which attributes are added is the column order of
			 * zoneRepeteeAjouteLigne. The ten-value array in fWD_fichiers_Liste depends on it.
			 * Controls are added after the attributes, and creerAttributAuto runs last.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_Fichier.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Fichier);
				mWD_ATT_NatureCourse.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NatureCourse);
				mWD_ATT_Categorie.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Categorie);
				mWD_ATT_Categorie_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Categorie_V);
				mWD_ATT_Heure.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Heure);
				mWD_ATT_Type.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Type);
				mWD_ATT_PdfId.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_PdfId);
				mWD_ATT_PdfImg_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_PdfImg_V);
				mWD_ATT_Fichier_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Fichier_V);
				mWD_ATT_Type_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Type_V);
				mWD_LIB_NatureCourse.initialiserObjet();
				super.ajouterChamp("LIB_NatureCourse"/*NOTRAD*/,mWD_LIB_NatureCourse);
				mWD_LIB_Categorie.initialiserObjet();
				super.ajouterChamp("LIB_Catégorie"/*NOTRAD*/,mWD_LIB_Categorie);
				mWD_LIB_Heure.initialiserObjet();
				super.ajouterChamp("LIB_Heure"/*NOTRAD*/,mWD_LIB_Heure);
				mWD_IMG_Pdf.initialiserObjet();
				super.ajouterChamp("IMG_Pdf"/*NOTRAD*/,mWD_IMG_Pdf);
				mWD_LIB_PdfId.initialiserObjet();
				super.ajouterChamp("LIB_PdfId"/*NOTRAD*/,mWD_LIB_PdfId);
				mWD_BTN_Ligne.initialiserObjet();
				super.ajouterChamp("BTN_Ligne"/*NOTRAD*/,mWD_BTN_Ligne);
				mWD_BTN_PDF.initialiserObjet();
				super.ajouterChamp("BTN_PDF"/*NOTRAD*/,mWD_BTN_PDF);
				mWD_LIB_Eng_Fichier.initialiserObjet();
				super.ajouterChamp("LIB_Eng_Fichier"/*NOTRAD*/,mWD_LIB_Eng_Fichier);
				mWD_LIB_Eng_Type.initialiserObjet();
				super.ajouterChamp("LIB_Eng_Type"/*NOTRAD*/,mWD_LIB_Eng_Type);
				creerAttributAuto();
			}
			/**
			 * The zone's own layout is configured first, then initialiserSousObjets builds the
			 * attributes and row controls, and terminerInitialisation comes last.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(1, 1, 317, 40);
				super.setQuid(3009143162751658683l);
				super.setChecksum("-1747025938");
				super.setNom("ZR_Engagés"/*NOTRAD*/);
				super.setType(30);
				super.setLibelle(WDChaineMultilangue.getString("Zone répétée", ""));
				super.setMenuContextuelSysteme();
				// note vide
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale( 0, 94);
				// A design height of 334. init recomputes it at run time from the window and bar
				// heights.
				super.setTailleInitiale( 318, 334);
				super.setValeurInitiale("");
				super.setPlan( 0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 1);
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab( 1);
				super.setModeAscenseur( 1, 1);
				super.setModeSelection( 3);
				super.setSaisieEnCascade( false);
				super.setLettreAppel( 65535);
				super.setEnregistrementSortieLigne( true);
				super.setPersistant( false);
				super.setParamAffichage( 0, 1, 313, 40);
				super.setBtnEnrouleDeroule( true);
				super.setScrollRapide( false, null);
				super.setDeplacementParDnd( 0);
				super.setSwipe( 0, "", false, false, "", false, false);
				super.setRecyclageChamp( true);
				super.setTauxParallaxe( 0, 0);
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 2960685, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), (0xffffffff), 0, (0x00808080));
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux( true, 14078672);
				super.setStyleSeparateurHorizontaux( 3, 14078672);
				super.setDessinerLigneVide( false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Select.png"/*NOTRAD*/+"?E5_3NP_4_4_4_4"/*NOTRAD*/), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 15655363 , 1, 5) );
				super.setCouleurCellule( 16053492, (0x00ffffff), 0, 15655363);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN(("" +
						""), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, (0xffffffff), 0, 5) );
				super.setImagePlusMoins(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Break_Pict@dpi160.png"/*NOTRAD*/+"?E2_"/*NOTRAD*/));
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}

			/**
			 * Carries the file name in the hidden LIB_Eng_Fichier. BTN_Ligne copies it into
			 * gsNomFichier, and BTN_PDF uses it to build the saved file name.
			 */
			class GWDATT_Fichier extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Fichier"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Eng_Fichier);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_NatureCourse extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_NatureCourse"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_NatureCourse);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Categorie extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Catégorie"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Categorie);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Second binding on LIB_Catégorie, this time to its visibility. fWD_fichiers_Liste
			 * always passes true for entries rows.
			 */
			class GWDATT_Categorie_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Catégorie_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Categorie);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Heure extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Heure"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Heure);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Binds the element's nType to the hidden LIB_Eng_Type. BTN_Ligne reads it back into
			 * gnTypeFichier.
			 */
			class GWDATT_Type extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Type"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Eng_Type);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Carries the PDF id that BTN_PDF sends to the web service. It is bound to a label
			 * that is hidden by default.
			 */
			class GWDATT_PdfId extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_PdfId"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_PdfId);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Shows the PDF icon only for rows whose sPdfId is non-empty, since fWD_fichiers_Liste
			 * computes this flag per row.
			 */
			class GWDATT_PdfImg_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_PdfImg_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_IMG_Pdf);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Visibility of the hidden file label. Each row sets it to false, so the label is
			 * never revealed.
			 */
			class GWDATT_Fichier_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Fichier_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Eng_Fichier);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Visibility of the hidden type label, also set to false by every added row.
			 */
			class GWDATT_Type_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Type_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Eng_Type);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Engages.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * The first text line of a row: the race nature, placed at x 71, y 3 next to the hour.
			 */
			class GWDLIB_NatureCourse extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752379579l);
					super.setChecksum("-1746317354");
					super.setNom("LIB_NatureCourse"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 71, 3);
					super.setTailleInitiale( 206, 18);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 1);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 1), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The second text line of a row: the category, placed at x 71, y 20 just below the
			 * nature.
			 */
			class GWDLIB_Categorie extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752445115l);
					super.setChecksum("-1746251818");
					super.setNom("LIB_Catégorie"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 71, 20);
					super.setTailleInitiale( 206, 18);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 2);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The row's hour, shown at the left edge.
			 */
			class GWDLIB_Heure extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752510651l);
					super.setChecksum("-1746186282");
					super.setNom("LIB_Heure"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 2, 3);
					super.setTailleInitiale( 42, 15);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 3);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The PDF icon at the right of the row. Its visibility comes from ATT_PdfImg_V; the
			 * tap itself is handled by BTN_PDF, which covers the same area.
			 */
			class GWDIMG_Pdf extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752576187l);
					super.setChecksum("-1746118466");
					super.setNom("IMG_Pdf"/*NOTRAD*/);
					super.setType(30001);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale( 279, 5);
					super.setTailleInitiale( 30, 30);
					super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\pdf.png", "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\pdf.png"));
					super.setPlan( 0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 4);
					super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence( 1);
					super.setParamImage( 2097158, 0, true, 100);
					super.setSymetrie( 0);
					super.setZoneClicage( true);
					super.setPCodeMultitouch( false);
					super.setChargementEnTacheDeFond( false);
					super.setOrientationExif( false);
					super.setParamAnimation( 1, 1, false, 300, true, false);
					super.setAnimationInitiale( false);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( false);
					super.setStyleLibelle( 2960685, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), (0xffffffff), 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * A 10 by 10 label hidden from the start. Unlike the results zone, this zone has no
			 * PdfId_V attribute, so only the initial visibility applies.
			 */
			class GWDLIB_PdfId extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752641723l);
					super.setChecksum("-1746055210");
					super.setNom("LIB_PdfId"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 34, 23);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 5);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * An invisible-bordered button over the left 259 pixels of the row. Tapping it opens
			 * the entries window for that row, while the right side is left to BTN_PDF at x 268.
			 */
			class GWDBTN_Ligne extends WDBouton {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752707259l);
					super.setChecksum("-1745989218");
					super.setNom("BTN_Ligne"/*NOTRAD*/);
					super.setType(4);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale( 1, 0);
					super.setTailleInitiale( 259, 40);
					super.setPlan( 0);
					super.setImageEtat(1);
					super.setImageFondEtat(1);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 6);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setNumTab( 1);
					super.setLettreAppel( 65535);
					super.setTypeBouton( 0);
					super.setTypeActionPredefinie( 0);
					super.setBoutonOnOff( false);
					super.setTauxParallaxe( 0, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle( true);
					super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
					super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleSurvol((0x00808080),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleEnfonce((0x00ffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
				/**
				 * Acts only when the zone value is above 0, meaning a row is selected. It copies
				 * the row's file, the "nature category" label, the category and the type into
				 * globals. gbAffichageDeclenche is raised, and FI_EngagesCircuit opens, with the
				 * boolean argument true only when gnCible is 2.
				 */
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					// Ouvre la fiche des engagés de la ligne sélectionnée
					if (mWD_ZR_Engages.opSup( 0)) {
						GWDPTAO_Mobile.vWD_gsNomFichier.setValeur(mWD_ATT_Fichier.get(mWD_ZR_Engages));
						// The label joins nature and category with one space. Example: "Final" and
						// "X" give "Final X".
						GWDPTAO_Mobile.vWD_gsEpreuve_Lib.setValeur(mWD_ATT_NatureCourse.get(mWD_ZR_Engages).opPlus(" "/*NOTRAD*/).opPlus(mWD_ATT_Categorie.get(mWD_ZR_Engages)));
						GWDPTAO_Mobile.vWD_gsChampionnatChoisi.setValeur(mWD_ATT_Categorie.get(mWD_ZR_Engages));
						GWDPTAO_Mobile.vWD_gnTypeFichier.setValeur(mWD_ATT_Type.get(mWD_ZR_Engages));
						GWDPTAO_Mobile.vWD_gbAffichageDeclenche.setValeur( true);
						GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4( 0), new WDChaineU("FI_EngagesCircuit"/*NOTRAD*/),(GWDPTAO_Mobile.vWD_gnCible.opEgal( 2)?new WDBooleen( true):new WDBooleen( false)));
						// The selection is cleared after the window change. The same row then
						// shows no selection when the user comes back.
						mWD_ZR_Engages.setValeur( 0);
					}

				}
			}

			/**
			 * Downloads the selected row's PDF through the web service and opens it with the
			 * application associated with the file type.
			 */
			class GWDBTN_PDF extends WDBouton {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752772795l);
					super.setChecksum("-1745923682");
					super.setNom("BTN_PDF"/*NOTRAD*/);
					super.setType(4);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale( 268, 0);
					super.setTailleInitiale( 40, 40);
					super.setPlan( 0);
					super.setImageEtat(1);
					super.setImageFondEtat(1);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 7);
					super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab( 2);
					super.setLettreAppel( 65535);
					super.setTypeBouton( 0);
					super.setTypeActionPredefinie( 0);
					super.setBoutonOnOff( false);
					super.setTauxParallaxe( 0, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle( true);
					super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
					super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleSurvol((0x00808080),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleEnfonce((0x00ffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					// The buffer receives the raw document returned by the web service method.
					WDObjet vWD_bufData = new WDBuffer();
					if (mWD_ZR_Engages.opSup( 0)) {
						// Nothing is requested when the trimmed PDF id is empty. The selection is
						// still cleared at the end of the outer block.
						if (WDAPIChaine.sansEspace(mWD_ATT_PdfId.get(mWD_ZR_Engages)).opDiff( "")) {
							vWD_bufData.setValeur(WDWSManager.getClientWS("PKS_Webservice"/*NOTRAD*/, "PKS_Webservice"/*NOTRAD*/).invoquerMethode("WS_XML_PDF"/*NOTRAD*/, WDAPIChaine.sansEspace(mWD_ATT_PdfId.get(mWD_ZR_Engages))));
							// On a web service error, the buffer is emptied and the global web
							// service message is shown together with the runtime error info.
							// Nothing is saved or opened.
							if (WDObjet.ErreurDetectee.opEgal( true)) {
								vWD_bufData.setValeur("");
								WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString()});
							} else {
								// The path is the download directory, completed with a trailing
								// separator by completeRep, followed by the part of ATT_Fichier
								// returned by fExtraitChemin, followed by ".pdf". The same
								// expression is rebuilt on the next line, so both calls use one
								// path.
								WDAPIFichier.fSauveBuffer(WDAPIChaine.completeRep(GWDPTAO_Mobile.vWD_gsRepDownloadTel.getString()).opPlus(WDAPIFichier.fExtraitChemin(mWD_ATT_Fichier.get(mWD_ZR_Engages).getString(),4)).opPlus(".pdf"/*NOTRAD*/).getString(),vWD_bufData);
								WDAPIDiversSTD.lanceAppliAssociee(WDAPIChaine.completeRep(GWDPTAO_Mobile.vWD_gsRepDownloadTel.getString()).opPlus(WDAPIFichier.fExtraitChemin(mWD_ATT_Fichier.get(mWD_ZR_Engages).getString(),4)).opPlus(".pdf"/*NOTRAD*/).getString());
							}

						}

						// The selection is cleared whether the download succeeded, failed or was
						// skipped.
						mWD_ZR_Engages.setValeur( 0);
					}

				}
			}

			/**
			 * A hidden holder for the file name. Its visibility is also forced to false per row
			 * through ATT_Fichier_V.
			 */
			class GWDLIB_Eng_Fichier extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752838331l);
					super.setChecksum("-1745858602");
					super.setNom("LIB_Eng_Fichier"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 6, 25);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 8);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * A hidden holder for the numeric type, with input mask "99". ATT_Type reads it back
			 * when a row is tapped.
			 */
			class GWDLIB_Eng_Type extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162752903867l);
					super.setChecksum("-1745793066");
					super.setNom("LIB_Eng_Type"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(1);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 24, 25);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 9);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}
		}

		/**
		 * The second pane, titled "Résultats" or "Results". Its only child is the results zone.
		 */
		class GWDONG_Fichiers_Volet2 extends WDVoletOnglet {
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDONG_Fichiers.this.mWD_ZR_Resultats.initialiserObjet();
				// The zone is registered under the accented name "ZR_Résultats".
				super.ajouterFils("ZR_Résultats"/*NOTRAD*/,GWDONG_Fichiers.this.mWD_ZR_Resultats);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Fichiers.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("Résultats", "Results"));
				super.setEtatInitial(0);
				super.setVisibleInitial( true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The repeating zone of every file whose nType is not 1. It has the entries zone's
		 * attributes plus ATT_Jour and ATT_PdfId_V, and its rows are grouped under day headers by
		 * a break.
		 */
		class GWDZR_Resultats extends WDZoneRepetee {
			public GWDATT_Fichier mWD_ATT_Fichier;
			public GWDATT_Jour mWD_ATT_Jour;
			public GWDATT_NatureCourse mWD_ATT_NatureCourse;
			public GWDATT_Categorie mWD_ATT_Categorie;
			public GWDATT_Categorie_V mWD_ATT_Categorie_V;
			public GWDATT_Heure mWD_ATT_Heure;
			public GWDATT_Type mWD_ATT_Type;
			public GWDATT_PdfId mWD_ATT_PdfId;
			public GWDATT_PdfImg_V mWD_ATT_PdfImg_V;
			public GWDATT_Fichier_V mWD_ATT_Fichier_V;
			public GWDATT_Type_V mWD_ATT_Type_V;
			public GWDATT_PdfId_V mWD_ATT_PdfId_V;
			public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1;
			public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1;
			public GWDLIB_NatureCourse mWD_LIB_NatureCourse;
			public GWDLIB_Categorie mWD_LIB_Categorie;
			public GWDLIB_Heure mWD_LIB_Heure;
			public GWDIMG_Pdf mWD_IMG_Pdf;
			public GWDLIB_PdfId mWD_LIB_PdfId;
			public GWDBTN_Ligne mWD_BTN_Ligne;
			public GWDBTN_PDF mWD_BTN_PDF;
			public GWDLIB_Res_Fichier mWD_LIB_Res_Fichier;
			public GWDLIB_Res_Type mWD_LIB_Res_Type;
			/**
			 * Both break objects are created here. ATT_Jour binds to the header's mWD_LIB_Jour,
			 * which must exist before the attributes are initialized.
			 */
			GWDZR_Resultats (){
				super();
				mWD_ATT_Fichier = new GWDATT_Fichier();
				mWD_ATT_Jour = new GWDATT_Jour();
				mWD_ATT_NatureCourse = new GWDATT_NatureCourse();
				mWD_ATT_Categorie = new GWDATT_Categorie();
				mWD_ATT_Categorie_V = new GWDATT_Categorie_V();
				mWD_ATT_Heure = new GWDATT_Heure();
				mWD_ATT_Type = new GWDATT_Type();
				mWD_ATT_PdfId = new GWDATT_PdfId();
				mWD_ATT_PdfImg_V = new GWDATT_PdfImg_V();
				mWD_ATT_Fichier_V = new GWDATT_Fichier_V();
				mWD_ATT_Type_V = new GWDATT_Type_V();
				mWD_ATT_PdfId_V = new GWDATT_PdfId_V();
				mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
				mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
				mWD_LIB_NatureCourse = new GWDLIB_NatureCourse();
				mWD_LIB_Categorie = new GWDLIB_Categorie();
				mWD_LIB_Heure = new GWDLIB_Heure();
				mWD_IMG_Pdf = new GWDIMG_Pdf();
				mWD_LIB_PdfId = new GWDLIB_PdfId();
				mWD_BTN_Ligne = new GWDBTN_Ligne();
				mWD_BTN_PDF = new GWDBTN_PDF();
				mWD_LIB_Res_Fichier = new GWDLIB_Res_Fichier();
				mWD_LIB_Res_Type = new GWDLIB_Res_Type();
			}
			/**
			 * Attribute order sets the twelve-column layout used by fWD_fichiers_Liste, with
			 * ATT_Jour second. The breaks are initialized but not added through ajouterChamp;
			 * declarerLiaisonRupture links them instead, after creerAttributAuto.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_Fichier.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Fichier);
				mWD_ATT_Jour.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Jour);
				mWD_ATT_NatureCourse.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NatureCourse);
				mWD_ATT_Categorie.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Categorie);
				mWD_ATT_Categorie_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Categorie_V);
				mWD_ATT_Heure.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Heure);
				mWD_ATT_Type.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Type);
				mWD_ATT_PdfId.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_PdfId);
				mWD_ATT_PdfImg_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_PdfImg_V);
				mWD_ATT_Fichier_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Fichier_V);
				mWD_ATT_Type_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Type_V);
				mWD_ATT_PdfId_V.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_PdfId_V);
				mWD_RUPT_HautRupture1.initialiserObjet();
				mWD_RUPT_BasRupture1.initialiserObjet();
				mWD_LIB_NatureCourse.initialiserObjet();
				super.ajouterChamp("LIB_NatureCourse"/*NOTRAD*/,mWD_LIB_NatureCourse);
				mWD_LIB_Categorie.initialiserObjet();
				super.ajouterChamp("LIB_Catégorie"/*NOTRAD*/,mWD_LIB_Categorie);
				mWD_LIB_Heure.initialiserObjet();
				super.ajouterChamp("LIB_Heure"/*NOTRAD*/,mWD_LIB_Heure);
				mWD_IMG_Pdf.initialiserObjet();
				super.ajouterChamp("IMG_Pdf"/*NOTRAD*/,mWD_IMG_Pdf);
				mWD_LIB_PdfId.initialiserObjet();
				super.ajouterChamp("LIB_PdfId"/*NOTRAD*/,mWD_LIB_PdfId);
				mWD_BTN_Ligne.initialiserObjet();
				super.ajouterChamp("BTN_Ligne"/*NOTRAD*/,mWD_BTN_Ligne);
				mWD_BTN_PDF.initialiserObjet();
				super.ajouterChamp("BTN_PDF"/*NOTRAD*/,mWD_BTN_PDF);
				mWD_LIB_Res_Fichier.initialiserObjet();
				super.ajouterChamp("LIB_Rés_Fichier"/*NOTRAD*/,mWD_LIB_Res_Fichier);
				mWD_LIB_Res_Type.initialiserObjet();
				super.ajouterChamp("LIB_Rés_Type"/*NOTRAD*/,mWD_LIB_Res_Type);
				creerAttributAuto();
				// Links the header and footer breaks on the ATT_Jour attribute, so the day value
				// of the rows drives the break headers.
				super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, mWD_RUPT_BasRupture1, "ATT_Jour"/*NOTRAD*/);
			}
			/**
			 * Same layout as the entries zone, at the same position and size. init gives both
			 * zones one computed height.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(1, 1, 317, 40);
				super.setQuid(3009143162755787654l);
				super.setChecksum("-1742896967");
				super.setNom("ZR_Résultats"/*NOTRAD*/);
				super.setType(30);
				super.setLibelle(WDChaineMultilangue.getString("Zone répétée", ""));
				super.setMenuContextuelSysteme();
				// note vide
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale( 0, 94);
				super.setTailleInitiale( 318, 334);
				super.setValeurInitiale("");
				super.setPlan( 0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 1);
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab( 1);
				super.setModeAscenseur( 1, 1);
				super.setModeSelection( 3);
				super.setSaisieEnCascade( false);
				super.setLettreAppel( 65535);
				super.setEnregistrementSortieLigne( true);
				super.setPersistant( false);
				super.setParamAffichage( 0, 1, 313, 40);
				super.setBtnEnrouleDeroule( true);
				super.setScrollRapide( false, null);
				super.setDeplacementParDnd( 0);
				super.setSwipe( 0, "", false, false, "", false, false);
				super.setRecyclageChamp( true);
				super.setTauxParallaxe( 0, 0);
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 2960685, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), (0xffffffff), 0, (0x00808080));
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux( true, 14078672);
				super.setStyleSeparateurHorizontaux( 3, 14078672);
				super.setDessinerLigneVide( false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Select.png"/*NOTRAD*/+"?E5_3NP_4_4_4_4"/*NOTRAD*/), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 15655363 , 1, 5) );
				super.setCouleurCellule( 16053492, (0x00ffffff), 0, 15655363);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN(("" +
						""), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, (0xffffffff), 0, 5) );
				super.setImagePlusMoins(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gensteel_Break_Pict@dpi160.png"/*NOTRAD*/+"?E2_"/*NOTRAD*/));
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}

			class GWDATT_Fichier extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Fichier"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Res_Fichier);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to the header label rather than to a row control. Each group's day, or
			 * "Engagés" when the source was empty, is therefore displayed in the break header.
			 */
			class GWDATT_Jour extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Jour"/*NOTRAD*/);
					super.setChampAssocie(mWD_RUPT_HautRupture1.mWD_LIB_Jour);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_NatureCourse extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_NatureCourse"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_NatureCourse);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Categorie extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Catégorie"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Categorie);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Category visibility per row. It is true only when no championship filter was set
			 * when the list loaded.
			 */
			class GWDATT_Categorie_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Catégorie_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Categorie);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Heure extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Heure"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Heure);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Type extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Type"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Res_Type);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_PdfId extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_PdfId"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_PdfId);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_PdfImg_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_PdfImg_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_IMG_Pdf);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Fichier_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Fichier_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Res_Fichier);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Type_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Type_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_Res_Type);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Visibility of the hidden PDF id label. Each row passes false.
			 */
			class GWDATT_PdfId_V extends WDAttributZR {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_PdfId_V"/*NOTRAD*/);
					super.setChampAssocie(mWD_LIB_PdfId);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Resultats.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * The break header, 11 high. It holds LIB_Jour and is linked on ATT_Jour.
			 */
			class GWDRUPT_HautRupture1 extends WDRuptureZR {
				public GWDLIB_Jour mWD_LIB_Jour;
				GWDRUPT_HautRupture1 (){
					super();
					mWD_LIB_Jour = new GWDLIB_Jour();
				}
				public void initialiserSousObjets() {
					super.initialiserSousObjets();
					mWD_LIB_Jour.initialiserObjet();
					super.ajouterChamp("LIB_Jour"/*NOTRAD*/,mWD_LIB_Jour);
				}
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setZoneRepetee(GWDZR_Resultats.this);
					super.setNom("RUPT_HautRupture1"/*NOTRAD*/);
					super.setHauteur(11);
					super.setVisibleInitial( true);
					// setToujoursVisible is given false for this header.
					super.setToujoursVisible( false);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887 , 4, 4, 1, 1));
					initialiserSousObjets();
					super.terminerInitialisation();
				}

				/**
				 * The header's day label, a red bold text spanning most of the row width.
				 */
				class GWDLIB_Jour extends WDLibelle {
					public void initialiserObjet() {
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
						super.setQuid(3009143162756705158l);
						super.setChecksum("-1741991775");
						super.setNom("LIB_Jour"/*NOTRAD*/);
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						// note vide
						super.setNote("", WDChaineMultilangue.getString("", ""));
						super.setEtatInitial(1);
						super.setPositionInitiale( 30, 0);
						super.setTailleInitiale( 277, 20);
						super.setPlan( 0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(0);
						super.setTailleMin( 0, 0);
						super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial( true);
						super.setAltitude( 1);
						super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
						super.setEllipse( 0);
						super.setTauxParallaxe( 0, 0);
						super.setPresenceLibelle( true);
						super.setStyleLibelle((0x00ff0000),(0xffffffff),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 1), 3,0,(0x00808080));
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, (0xffffffff), 4, 4, 1, 1) , 0, 0, 0, 0);
						activerEcoute();
						super.terminerInitialisation();
					}
					public void activerEcoute() {}
				}
			}

			/**
			 * The break footer, 4 high, with no controls and initially invisible.
			 */
			class GWDRUPT_BasRupture1 extends WDRuptureZR {
				GWDRUPT_BasRupture1 (){
					super();
				}
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setZoneRepetee(GWDZR_Resultats.this);
					super.setNom("RUPT_BasRupture1"/*NOTRAD*/);
					super.setHauteur(4);
					super.setVisibleInitial( false);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887 , 4, 4, 1, 1));
					super.terminerInitialisation();
				}
			}

			/**
			 * A hidden holder for the results file name, read by BTN_Ligne and BTN_PDF.
			 */
			class GWDLIB_Res_Fichier extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757294982l);
					super.setChecksum("-1741401951");
					super.setNom("LIB_Rés_Fichier"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 5, 27);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 8);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * A hidden holder for the numeric type that decides which window BTN_Ligne opens.
			 */
			class GWDLIB_Res_Type extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757360518l);
					super.setChecksum("-1741336415");
					super.setNom("LIB_Rés_Type"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(1);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 23, 26);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 9);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The row-tap button of the results zone. It copies the same globals as the entries
			 * version but chooses the target window from the row type.
			 */
			class GWDBTN_Ligne extends WDBouton {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757163910l);
					super.setChecksum("-1741532567");
					super.setNom("BTN_Ligne"/*NOTRAD*/);
					super.setType(4);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale( 1, 0);
					super.setTailleInitiale( 259, 40);
					super.setPlan( 0);
					super.setImageEtat(1);
					super.setImageFondEtat(1);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 6);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setNumTab( 1);
					super.setLettreAppel( 65535);
					super.setTypeBouton( 0);
					super.setTypeActionPredefinie( 0);
					super.setBoutonOnOff( false);
					super.setTauxParallaxe( 0, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle( true);
					super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
					super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleSurvol((0x00808080),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleEnfonce((0x00ffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					// Ouvre la fiche de l'épreuve
					if (mWD_ZR_Resultats.opSup( 0)) {
						GWDPTAO_Mobile.vWD_gsNomFichier.setValeur(mWD_ATT_Fichier.get(mWD_ZR_Resultats));
						GWDPTAO_Mobile.vWD_gsEpreuve_Lib.setValeur(mWD_ATT_NatureCourse.get(mWD_ZR_Resultats).opPlus(" "/*NOTRAD*/).opPlus(mWD_ATT_Categorie.get(mWD_ZR_Resultats)));
						GWDPTAO_Mobile.vWD_gsChampionnatChoisi.setValeur(mWD_ATT_Categorie.get(mWD_ZR_Resultats));
						GWDPTAO_Mobile.vWD_gnTypeFichier.setValeur(mWD_ATT_Type.get(mWD_ZR_Resultats));
						// The type is read once into typeFichier and compared twice. Both matching
						// branches do the same thing: raise gbAffichageDeclenche and open
						// FI_ClassementCircuit, with the boolean argument true only when gnCible
						// is 2.
						WDObjet typeFichier = mWD_ATT_Type.get(mWD_ZR_Resultats);
						if (typeFichier.opEgal( 2)) {
							GWDPTAO_Mobile.vWD_gbAffichageDeclenche.setValeur( true);
							GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4( 0), new WDChaineU("FI_ClassementCircuit"/*NOTRAD*/),(GWDPTAO_Mobile.vWD_gnCible.opEgal( 2)?new WDBooleen( true):new WDBooleen( false)));
						} else {
							if (typeFichier.opEgal( 3)) {
								GWDPTAO_Mobile.vWD_gbAffichageDeclenche.setValeur( true);
								GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4( 0), new WDChaineU("FI_ClassementCircuit"/*NOTRAD*/),(GWDPTAO_Mobile.vWD_gnCible.opEgal( 2)?new WDBooleen( true):new WDBooleen( false)));
							}

						}

						// The selection is cleared in every case, so a tap on a type that opens
						// nothing still leaves no row selected.
						mWD_ZR_Resultats.setValeur( 0);
					}

				}
			}

			/**
			 * The results copy of the PDF button. It follows the same id check, web service call,
			 * save path and open sequence as the entries version, reading its values from this
			 * zone.
			 */
			class GWDBTN_PDF extends WDBouton {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757229446l);
					super.setChecksum("-1741467031");
					super.setNom("BTN_PDF"/*NOTRAD*/);
					super.setType(4);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale( 268, 0);
					super.setTailleInitiale( 40, 40);
					super.setPlan( 0);
					super.setImageEtat(1);
					super.setImageFondEtat(1);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 7);
					super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab( 2);
					super.setLettreAppel( 65535);
					super.setTypeBouton( 0);
					super.setTypeActionPredefinie( 0);
					super.setBoutonOnOff( false);
					super.setTauxParallaxe( 0, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle( true);
					super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
					super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleSurvol((0x00808080),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setStyleLibelleEnfonce((0x00ffffff),creerPolice_GEN("MS Shell Dlg", Double.longBitsToDouble(0xC026000000000000l/*-11.0*/), 0),0,(0x00808080));
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
					super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					WDObjet vWD_bufData = new WDBuffer();
					if (mWD_ZR_Resultats.opSup( 0)) {
						// An id made only of spaces trims to empty, so no request is sent.
						if (WDAPIChaine.sansEspace(mWD_ATT_PdfId.get(mWD_ZR_Resultats)).opDiff( "")) {
							vWD_bufData.setValeur(WDWSManager.getClientWS("PKS_Webservice"/*NOTRAD*/, "PKS_Webservice"/*NOTRAD*/).invoquerMethode("WS_XML_PDF"/*NOTRAD*/, WDAPIChaine.sansEspace(mWD_ATT_PdfId.get(mWD_ZR_Resultats))));
							if (WDObjet.ErreurDetectee.opEgal( true)) {
								vWD_bufData.setValeur("");
								WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString()});
							} else {
								// The saved name comes from this zone's ATT_Fichier, so two rows
								// that give the same extracted name overwrite the same file in the
								// download directory.
								WDAPIFichier.fSauveBuffer(WDAPIChaine.completeRep(GWDPTAO_Mobile.vWD_gsRepDownloadTel.getString()).opPlus(WDAPIFichier.fExtraitChemin(mWD_ATT_Fichier.get(mWD_ZR_Resultats).getString(),4)).opPlus(".pdf"/*NOTRAD*/).getString(),vWD_bufData);
								WDAPIDiversSTD.lanceAppliAssociee(WDAPIChaine.completeRep(GWDPTAO_Mobile.vWD_gsRepDownloadTel.getString()).opPlus(WDAPIFichier.fExtraitChemin(mWD_ATT_Fichier.get(mWD_ZR_Resultats).getString(),4)).opPlus(".pdf"/*NOTRAD*/).getString());
							}

						}

						mWD_ZR_Resultats.setValeur( 0);
					}

				}
			}

			/**
			 * The results copy of the PDF icon, with its visibility driven per row by
			 * ATT_PdfImg_V.
			 */
			class GWDIMG_Pdf extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757032838l);
					super.setChecksum("-1741661815");
					super.setNom("IMG_Pdf"/*NOTRAD*/);
					super.setType(30001);
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					super.setMenuContextuelSysteme();
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale( 279, 5);
					super.setTailleInitiale( 30, 30);
					super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\pdf.png", "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\pdf.png"));
					super.setPlan( 0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 4);
					super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence( 1);
					super.setParamImage( 2097158, 0, true, 100);
					super.setSymetrie( 0);
					super.setZoneClicage( true);
					super.setPCodeMultitouch( false);
					super.setChargementEnTacheDeFond( false);
					super.setOrientationExif( false);
					super.setParamAnimation( 1, 1, false, 300, true, false);
					super.setAnimationInitiale( false);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( false);
					super.setStyleLibelle( 2960685, creerPolice_GEN("Verdana", Double.longBitsToDouble(0xC020000000000000l/*-8.0*/), 0), (0xffffffff), 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The hidden PDF id label. Here ATT_PdfId_V also sets its visibility to false on every
			 * row.
			 */
			class GWDLIB_PdfId extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162757098374l);
					super.setChecksum("-1741598559");
					super.setNom("LIB_PdfId"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 35, 27);
					super.setTailleInitiale( 10, 10);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( false);
					super.setAltitude( 5);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The row's hour, at the left edge, as in the entries zone.
			 */
			class GWDLIB_Heure extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162756967302l);
					super.setChecksum("-1741729631");
					super.setNom("LIB_Heure"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 2, 3);
					super.setTailleInitiale( 42, 15);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 3);
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The category line. Its visibility is switched per row by ATT_Catégorie_V.
			 */
			class GWDLIB_Categorie extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162756901766l);
					super.setChecksum("-1741795167");
					super.setNom("LIB_Catégorie"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 71, 20);
					super.setTailleInitiale( 206, 18);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 2);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 0), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}

			/**
			 * The nature line in bold, above the category.
			 */
			class GWDLIB_NatureCourse extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
					super.setQuid(3009143162756836230l);
					super.setChecksum("-1741860703");
					super.setNom("LIB_NatureCourse"/*NOTRAD*/);
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", ""));
					// note vide
					super.setNote("", WDChaineMultilangue.getString("", ""));
					super.setEtatInitial(1);
					super.setPositionInitiale( 71, 3);
					super.setTailleInitiale( 206, 18);
					super.setPlan( 0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin( 0, 0);
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial( true);
					super.setAltitude( 1);
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse( 0);
					super.setTauxParallaxe( 0, 0);
					super.setPresenceLibelle( true);
					super.setStyleLibelle( 2960685, (0xffffffff), creerPolice_GEN("Arial", Double.longBitsToDouble(0xC01C000000000000l/*-7.0*/), 1), 3, 0, (0x00808080));
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, (0xffffffff), 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute() {}
			}
		}
	}

	/**
	 * The refresh button, third in the bottom toolbar, at x 125 over the bottom bar.
	 * fWD_options_Affiche hides it when gnCible is 1.
	 */
	class GWDBTN_Toolbar9 extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009143398982844381l);
			super.setChecksum("-1739053321");
			super.setNom("BTN_Toolbar9"/*NOTRAD*/);
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Actualise", "Refresh"));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 125, 436);
			super.setTailleInitiale( 66, 44);
			super.setPlan( 0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 8);
			super.setAncrageInitial( 1, 0, 1000, 1000, 1000, 0);
			super.setNumTab( 5);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle( true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleSurvol((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleEnfonce((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * When gnCible is 1, gnMeet_EnCours is reset to 0 and a process is run on a control whose
		 * name is built from the main window name, ".FI_Ecran", the PROP_PLAN value of the main
		 * window and ".FI_Meeting_Liste.Meeting_Affichage". For other targets, FI_Ecran_Meeting is
		 * switched to FI_Meeting_Liste first, and only then is a process run on that window's
		 * period tab, which requires the new source to be loaded.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Bouton actualise
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal( 1)) {
				// lance l'affichage
				GWDPTAO_Mobile.vWD_gnMeet_EnCours.setValeur( 0);
				WDAPIVM.executeTraitement(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran").opPlus(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_PLAN)).opPlus(".FI_Meeting_Liste.Meeting_Affichage"), 10);
			} else {
				// **** Retour à la liste des meeting ****
				WDAPIFenetreInterne.changeFenetreSource(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting"), new WDChaineU("FI_Meeting_Liste"/*NOTRAD*/));
				WDAPIVM.executeTraitement(GWDPTAO_Mobile.ms_Project.getFI_Meeting_Liste().mWD_ONG_Periode, 17);
			}

		}
	}

	/**
	 * The preferences button, second in the toolbar, at x 61. It is hidden when gnCible is 1.
	 */
	class GWDBTN_Toolbar7 extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009143398982975469l);
			super.setChecksum("-1738922233");
			super.setNom("BTN_Toolbar7"/*NOTRAD*/);
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Préférences", "Preferences"));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 61, 436);
			super.setTailleInitiale( 66, 44);
			super.setPlan( 0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 9);
			super.setAncrageInitial( 1, 0, 1000, 1000, 1000, 0);
			super.setNumTab( 4);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle( true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleSurvol((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleEnfonce((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// bouton préférence
			if (GWDPTAO_Mobile.vWD_gtabToolButton.get(7).opDiff( 1)) {
				this.setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Préférences_Down").getString(), 4));
				GWDPTAO_Mobile.vWD_gtabToolButton.get(7).setValeur( 1);
				GWDCPCOL_ProceduresGlobales.fWD_fenetre_Change(new WDEntier4( 0), new WDChaineU("FI_Preferences"/*NOTRAD*/));
			}

		}
	}

	/**
	 * A 320 by 44 bar at the bottom (y 436) behind the toolbar buttons. init subtracts its height
	 * when sizing the zones.
	 */
	class GWDLIB_Bottom_Bar extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009143394687483822l);
			super.setChecksum("-1739447041");
			super.setNom("LIB_Bottom_Bar"/*NOTRAD*/);
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale( 0, 436);
			super.setTailleInitiale( 320, 44);
			super.setPlan( 0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 7);
			super.setAncrageInitial( 9, 1000, 1000, 500, 1000, 0);
			super.setEllipse( 0);
			super.setTauxParallaxe( 0, 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle(-201326592,(0xffffffff),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC028000000000000l/*-12.0*/), 0), 3,0,(0x00808080));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png"/*NOTRAD*/+"?_3NP_0_0_0_0"/*NOTRAD*/), new int[] { 1, 4, 1, 4, 4, 4, 1, 4, 1 }, new int[] { 0, 0, 0, 0 }, (0xffffffff) , 1, 1) , 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {}
	}

	/**
	 * The radio button, first in the toolbar, at x 0. Its visibility follows gbRadioEcoute in
	 * fWD_options_Affiche.
	 */
	class GWDBTN_Toolbar8 extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_TableauBordCircuit.this.getWDFenetreInterneThis());
			super.setQuid(3009143398983106556l);
			super.setChecksum("-1738791146");
			super.setNom("BTN_Toolbar8"/*NOTRAD*/);
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Radio", "Radio"));
			super.setMenuContextuelSysteme();
			// note vide
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 0, 436);
			super.setTailleInitiale( 66, 44);
			super.setPlan( 0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 10);
			super.setAncrageInitial( 1, 0, 1000, 1000, 1000, 0);
			super.setNumTab( 3);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setTauxParallaxe( 0, 0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle( true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleSurvol((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setStyleLibelleEnfonce((0x00000000),creerPolice_GEN("Arial", Double.longBitsToDouble(0xC014000000000000l/*-5.0*/), 0),0,(0x00808080));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, (0x00000000), (0xffffffff), 4, 4, 0, 1));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The tap is handed entirely to the global procedure fWD_radio, with no local state
			// read or changed.
			GWDCPCOL_ProceduresGlobales.fWD_radio();
		}
	}

}
