package com.solmelia.live.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Collection des procédures globales.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	/**
	 * Reloads the annex list of the current meeting from the web service into the global annex
	 * table. If the call fails, it shows the web-service error message and leaves the table empty.
	 */
	public static void fWD_annexe_Liste() {
		// Paired with finExecProcGlobale in the finally block, so the procedure context is closed
		// on every exit, including the early return after an error.
		initExecProcGlobale("Annexe_Liste");
		try {
			
			// Modification message d'appel
			WDAPIFenetre.titreSuivant("Lecture données meeting...");
			
			// Vidage du tableau des annexes
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			// The table is emptied and the annex number reset before the call, so a failed call
			// never leaves rows from an earlier load behind.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabAnnexe);
			
			// Néttoyage variable Numérique annexe
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gnAnnexe_Num.setValeur(0);
			
			// Récupération des annexes
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
			WDObjet resWSAnnexes = GWDPTAO_Mobile.vWD_gResWSAnnexes;
			WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice");
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
			// The database and current meeting values are sent as they stand. The result is kept
			// in a global, so it can still be read after this procedure ends.
			resWSAnnexes.setValeur(clientWS.invoquerMethode("WS_Annexes", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			// Success is known only through this global error flag. It must be tested right after
			// the call and before any read of the result.
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
				// The shared global index is 1-based, and the occurrence count is read again on
				// every pass. With 3 results it takes 1, 2, 3 and stops at 4; with none the loop
				// body never runs and the table stays empty.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
					// The same global structure is filled field by field for every row and then
					// appended, so each field must be assigned on each pass before the append.
					GWDCSTAnnexe annexeNumero = GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultNumero = GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
					annexeNumero.mWD_nNumero.setValeur(resultNumero.get(GWDPTAO_Mobile.vWD_gnInd).get("nNumero"));
					// Affectations des champs
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
					GWDCSTAnnexe annexeCode = GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultCode = GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
					annexeCode.mWD_sCode.setValeur(resultCode.get(GWDPTAO_Mobile.vWD_gnInd).get("sCode"));
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
					GWDCSTAnnexe annexeLibelle = GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultLibelle = GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project16 = GWDPTAO_Mobile.ms_Project;
					annexeLibelle.mWD_sLibelle.setValeur(resultLibelle.get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project17 = GWDPTAO_Mobile.ms_Project;
					GWDCSTAnnexe annexeTeam = GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project18 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultTeam = GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project19 = GWDPTAO_Mobile.ms_Project;
					annexeTeam.mWD_nTeam.setValeur(resultTeam.get(GWDPTAO_Mobile.vWD_gnInd).get("nTeam"));
					
					// Ajout de la ligne au tableau.
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project20 = GWDPTAO_Mobile.ms_Project;
					// Appends the current contents of the shared structure as one new row.
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabAnnexe, GWDPTAO_Mobile.vWD_gstValAnnexe);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project21 = GWDPTAO_Mobile.ms_Project;
					// Must stay the last step of the loop; without it the loop condition never
					// changes.
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project22 = GWDPTAO_Mobile.ms_Project;
				// The message text comes from the global web-service message, with the details of
				// the last error passed as its parameter.
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
				return;
			}
			
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure annexe_Liste 

	/**
	 * Works like the annex list for groups. It clears the current group code, then reloads the
	 * group table for the current meeting. A failed call leaves the table empty.
	 */
	public static void fWD_groupe_Liste() {
		initExecProcGlobale("Groupe_Liste");
		try {
			
			// Néttoyage variable Group en cours
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gsGroupe_Code.setValeur("");
			// Vidage du tableau des Groupes
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			// Emptied before the call, so an error return does not leave groups from an earlier
			// load.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabGroupe);
			
			// Récupération des Groupes
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
			WDObjet resWSGroupes = GWDPTAO_Mobile.vWD_gResWSGroupes;
			WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice");
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
			resWSGroupes.setValeur(clientWS.invoquerMethode("WS_Groupes", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
				// 1-based index; with no groups in the result the loop body never runs.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
					GWDCSTGroupe groupeCode = GWDPTAO_Mobile.vWD_gstValGroupe.checkType(GWDCSTGroupe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultCode = GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
					groupeCode.mWD_sCode.setValeur(resultCode.get(GWDPTAO_Mobile.vWD_gnInd).get("sCode"));
					// Affectations des champs
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
					GWDCSTGroupe groupeLibelle = GWDPTAO_Mobile.vWD_gstValGroupe.checkType(GWDCSTGroupe.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultLibelle = GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
					groupeLibelle.mWD_sLibelle.setValeur(resultLibelle.get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					
					// Ajout de la ligne au tableau.
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
					// Both fields of the shared group structure are set above before this append.
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabGroupe, GWDPTAO_Mobile.vWD_gstValGroupe);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project16 = GWDPTAO_Mobile.ms_Project;
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
				
				return;
			}
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure groupe_Liste 

	/**
	 * The plateau number is always reset. The plateau table is only emptied and reloaded when the
	 * plateau flag is true; otherwise its earlier rows stay as they are.
	 */
	public static void fWD_plateau_Liste() {
		initExecProcGlobale("Plateau_Liste");
		try {
			
			// Néttoyage variable numéro de plateau
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gnPlateau_Num.setValeur(0);
			
			// Récupération des plateaux si présent
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			// Only the exact value true enters this branch.
			if (GWDPTAO_Mobile.vWD_gbPlateau.opEgal(true)) {
				// Vidage du tableau des plateaux
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
				WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabPlateau);
				
				// Récupération des plateaux
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
				WDObjet resWSPlateau = GWDPTAO_Mobile.vWD_gResWSPlateau;
				WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice");
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
				resWSPlateau.setValeur(clientWS.invoquerMethode("WS_Plateaux", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
				if( !WDObjet.ErreurDetectee.opEgal(true) ) {
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
					while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
						
						
						// Affectations des champs
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
						GWDCSTPlateau plateauNumero = GWDPTAO_Mobile.vWD_gstValPlateau.checkType(GWDCSTPlateau.class);
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
						WDObjet resultNumero = GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult");
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
						plateauNumero.mWD_nNumero.setValeur(resultNumero.get(GWDPTAO_Mobile.vWD_gnInd).get("nNumero"));
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
						GWDCSTPlateau plateauLibelle = GWDPTAO_Mobile.vWD_gstValPlateau.checkType(GWDCSTPlateau.class);
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
						WDObjet resultLibelle = GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult");
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
						plateauLibelle.mWD_sLibelle.setValeur(resultLibelle.get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
						
						// Ajout de la ligne au tableau.
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
						WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabPlateau, GWDPTAO_Mobile.vWD_gstValPlateau);
						@SuppressWarnings("unused")
						GWDPTAO_Mobile ms_Project16 = GWDPTAO_Mobile.ms_Project;
						GWDPTAO_Mobile.vWD_gnInd.opInc();
					}
				} 
				else {
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project17 = GWDPTAO_Mobile.ms_Project;
					WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
					
					// Ends the procedure without reading the plateau result; the finally block
					// still runs.
					return;
				}
			}
			
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure plateau_Liste 

	/**
	 * Clears the current meeting, the default-meeting flag and the ranking flag. It then writes
	 * the parameter through fWD_param_Ecrit.
	 */
	public static void fWD_meeting_Change() {
		initExecProcGlobale("Meeting_Change");
		try {
			
			
			// RAZ Variables
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project = GWDPTAO_Mobile.ms_Project;
			// Reset before the parameter is written, so anything reading the current meeting
			// afterwards sees 0.
			GWDPTAO_Mobile.vWD_gnMeet_EnCours.setValeur(0);
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gbMeet_Defaut.setValeur(false);
			
			// Raz Classement
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gbClassement_Indice.setValeur(false);
			
			// Enregistrement du Meeting
			WDEntier4 meetParam = new WDEntier4(0);
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
			// Passes 0 and the global value as they stand; the write comes after all the resets.
			fWD_param_Ecrit(meetParam, GWDPTAO_Mobile.vWD_gsMonMunero);
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure meeting_Change 

	/**
	 * The year list does not depend on the current meeting. WS_Annees is called without arguments,
	 * and the selected archive year is cleared before reloading.
	 */
	public static void fWD_annees_Liste() {
		initExecProcGlobale("Annees_Liste");
		try {
			
			// Vidage du tableau des Années
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project = GWDPTAO_Mobile.ms_Project;
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabAnnee);
			// Année en cours
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			// Cleared together with the table, so a failed call leaves neither a year selection
			// nor year rows.
			GWDPTAO_Mobile.vWD_gsArchives_Annee.setValeur("");
			
			// Récupération des Années
			@SuppressWarnings("unused")
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			WDObjet resWSAnnees = GWDPTAO_Mobile.vWD_gResWSAnnees;
			WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice");
			
			
			
			// The null argument array means no parameters are sent with this call.
			resWSAnnees.setValeur(clientWS.invoquerMethode("WS_Annees", null));
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
				// Same 1-based walk over the result: with 5 years the index runs 1 to 5 and stops
				// at 6.
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
					// The year, meeting count and label are all set on the shared structure before
					// it is appended.
					GWDCSTAnnee anneeAnnee = GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultAnnee = GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
					anneeAnnee.mWD_sAnnee.setValeur(resultAnnee.get(GWDPTAO_Mobile.vWD_gnInd).get("sAnnee"));
					// Affectations des champs
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
					GWDCSTAnnee anneeMeetNB = GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultMeetNB = GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
					anneeMeetNB.mWD_nMeetNB.setValeur(resultMeetNB.get(GWDPTAO_Mobile.vWD_gnInd).get("nMeetNB"));
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
					GWDCSTAnnee anneeLibelle = GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
					WDObjet resultLibelle = GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult");
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
					anneeLibelle.mWD_sLibelle.setValeur(resultLibelle.get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					
					// Ajout de la ligne au tableau.
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabAnnee, GWDPTAO_Mobile.vWD_gstValAnnee);
					@SuppressWarnings("unused")
					GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
				@SuppressWarnings("unused")
				GWDPTAO_Mobile ms_Project16 = GWDPTAO_Mobile.ms_Project;
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
				return;
			}
			
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure annees_Liste 

}
