package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Collection des procédures globales.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid  
{
	// ************************************************************************
	// *****
	// *****	fWD_Param_Ecrit
	// *****		Écrit les paramètres dans le fichier PKS_Param
	// *****
	// *****	Paramètres :
	// *****		+ vWD_nMeet
	// *****		+ vWD_sNumero
	// *****
	// *****	Variables locales	:
	// *****		+ vWD_idFichier
	// *****		+ vWD_sTxt
	// *****		+ vWD_sResRepEnCours
	// *****
	// ************************************************************************
	public static void fWD_param_Ecrit(WDObjet vWD_nMeet,WDObjet vWD_sNumero)
	{
		initExecProcGlobale("Param_Ecrit");
		try 
		{
			WDObjet vWD_idFichier = new WDEntier4();
			WDObjet vWD_sTxt = new WDChaineU();
			WDObjet vWD_sResRepEnCours = new WDChaineU();

			vWD_sResRepEnCours.setValeur(WDAPIFichier.fRepEnCours());
			// The parameter file is always recreated from scratch
			if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(vWD_sResRepEnCours.getString()).opPlus("PKS_Param").getString()).opEgal(false))
			{
				vWD_idFichier.setValeur(WDAPIFichier.fCree(WDAPIChaine.completeRep(vWD_sResRepEnCours.getString()).opPlus("PKS_Param").getString()));
			}
			else
			{
				WDAPIFichier.fSupprime(WDAPIChaine.completeRep(vWD_sResRepEnCours.getString()).opPlus("PKS_Param").getString());
				vWD_idFichier.setValeur(WDAPIFichier.fCree(WDAPIChaine.completeRep(vWD_sResRepEnCours.getString()).opPlus("PKS_Param").getString()));
			}
			if (vWD_idFichier.opDiff(-1))
			{
				vWD_sTxt.setValeur(new WDChaineU("Langue=").opPlus(GWDPTAO_Mobile.vWD_gnLangue));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("Défaut=").opPlus(vWD_nMeet));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("MonNuméro=").opPlus(vWD_sNumero));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("PDFSupprime=").opPlus(GWDPTAO_Mobile.vWD_gbPDFEfface));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("Radio=").opPlus(GWDPTAO_Mobile.vWD_gbRadioEcoute));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("Animation=").opPlus(GWDPTAO_Mobile.vWD_gnAnimationType));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("ModeCarte=").opPlus(GWDPTAO_Mobile.vWD_gnModeCarte));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("Etape=").opPlus(GWDPTAO_Mobile.vWD_gnEtape_EnCours));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IMEI=").opPlus(GWDPTAO_Mobile.vWD_gsIMEI));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IDMob=").opPlus(GWDPTAO_Mobile.vWD_gsIDMob));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IDPin=").opPlus(GWDPTAO_Mobile.vWD_gsIDPin));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IDStatus=").opPlus(GWDPTAO_Mobile.vWD_gnIDStatus));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IDSeq=").opPlus(GWDPTAO_Mobile.vWD_gnIDSeq));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("NotifDb=").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Db));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("NotifMeet=").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Meet));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IdentId=").opPlus(GWDPTAO_Mobile.vWD_gnIdentUser));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IdentUser=").opPlus(GWDPTAO_Mobile.vWD_gsIdentUser));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("IdentPwd=").opPlus(WDAPICrypt.crypte(GWDPTAO_Mobile.vWD_gsIdentPwd,"CRYPT_KEY_PLACEHOLDER",0)));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("ActualiseAuto=").opPlus(GWDPTAO_Mobile.vWD_gnActualiseAuto));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				vWD_sTxt.setValeur(new WDChaineU("RadioDefaut=").opPlus(GWDPTAO_Mobile.vWD_gbRadioDefaut));
				WDAPIFichier.fEcritLigne(vWD_idFichier.getInt(),vWD_sTxt.getString());
				WDAPIFichier.fFerme(vWD_idFichier.getInt());
			}
		}	
		finally	
		{
			finExecProcGlobale();
		}

	}


// Reads the parameter file "PKS_Param" line by line into the global settings and then
// sets up the language and the default values.

	public static void fWD_param_Lit() {
		initExecProcGlobale("Param_Lit");
		try
		{
			// Déclaration des variables procédures
			WDObjet vWD_sResRepEnCours = new WDChaineU();
			WDObjet vWD_idFichier = new WDEntier4();
			WDObjet vWD_sResLecture = new WDChaineU();

			GWDPTAO_Mobile.vWD_gnMeet_EnCours.setValeur(0);

			// Lecture du fichier de paramètres
			vWD_sResRepEnCours.setValeur(WDAPIFichier.fRepEnCours());
			if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(
					vWD_sResRepEnCours.getString()).opPlus("PKS_Param")
					.getString()).opEgal(true)) {
				vWD_idFichier.setValeur(WDAPIFichier.fOuvre(WDAPIChaine
						.completeRep(vWD_sResRepEnCours.getString()).opPlus(
								"PKS_Param").getString()));
				if (vWD_idFichier.opDiff(-1)) {
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gnLangue
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("Langue=")));

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gnMeet_EnCours
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("Défaut=")));

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gsMonMunero
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("MonNuméro=")));

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gbPDFEfface
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("PDFSupprime=")));
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gbRadioEcoute
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("Radio=")));
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					GWDPTAO_Mobile.vWD_gnAnimationType
							.setValeur(WDAPIChaine.extraitChaine(
									vWD_sResLecture, 2,
									new WDChaineU("Animation=")));
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					// Une ligne vide ou EOT (\u0004) donne la valeur par défaut
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnModeCarte
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"ModeCarte=")));
					} else {
						GWDPTAO_Mobile.vWD_gnModeCarte.setValeur(1);
					}
					// Le mode carte 0 est ramené à 1
					if (GWDPTAO_Mobile.vWD_gnModeCarte.opEgal(0)) {
						GWDPTAO_Mobile.vWD_gnModeCarte.setValeur(1);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnEtape_EnCours
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"Etape=")));
					} else {
						GWDPTAO_Mobile.vWD_gnEtape_EnCours.setValeur(0);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gsIMEI
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IMEI=")));
					} else {
						GWDPTAO_Mobile.vWD_gsIMEI.setValeur("");
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gsIDMob
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IDMob=")));
					} else {
						GWDPTAO_Mobile.vWD_gsIDMob.setValeur("");
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gsIDPin
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IDPin=")));
					} else {
						GWDPTAO_Mobile.vWD_gsIDPin.setValeur("");
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnIDStatus
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IDStatus=")));
					} else {
						GWDPTAO_Mobile.vWD_gnIDStatus.setValeur(0);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnIDSeq
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IDSeq=")));
					} else {
						GWDPTAO_Mobile.vWD_gnIDSeq.setValeur(0);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnNotif_Db
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"NotifDb=")));
					} else {
						GWDPTAO_Mobile.vWD_gnNotif_Db.setValeur(0);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnNotif_Meet
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"NotifMeet=")));
					} else {
						GWDPTAO_Mobile.vWD_gnNotif_Meet.setValeur(0);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnIdentUser
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IdentId=")));
					} else {
						GWDPTAO_Mobile.vWD_gnIdentUser.setValeur(0);
					}

					// Compte utilisateur du téléphone
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gsIdentUser
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IdentUser=")));
					} else {
						GWDPTAO_Mobile.vWD_gsIdentUser.setValeur("");
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gsIdentPwd
								.setValeur(WDAPICrypt.decrypte(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"IdentPwd=")), "CRYPT_KEY_PLACEHOLDER", 0)); // PWD cryptage simple
					} else {
						GWDPTAO_Mobile.vWD_gsIdentPwd.setValeur("");
					}

					// Gestion des automatismes
					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gnActualiseAuto
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"ActualiseAuto=")));
					} else {
						GWDPTAO_Mobile.vWD_gnActualiseAuto.setValeur(1);
					}

					vWD_sResLecture.setValeur(WDAPIFichier
							.fLitLigne(vWD_idFichier.getInt()));
					if (vWD_sResLecture.opDiff("") & vWD_sResLecture
							.opDiff("\u0004"))
					{
						GWDPTAO_Mobile.vWD_gbRadioDefaut
								.setValeur(WDAPIChaine.extraitChaine(
										vWD_sResLecture, 2, new WDChaineU(
												"RadioDefaut=")));
					} else {
						GWDPTAO_Mobile.vWD_gbRadioDefaut.setValeur(0);
					}

					WDAPIFichier.fFerme(vWD_idFichier.getInt());
				}
			}

			GWDPTAO_Mobile.vWD_gbMeet_Defaut
					.setValeur((GWDPTAO_Mobile.vWD_gnMeet_EnCours.opDiff(0)) ? new WDBooleen(
							true)
							: new WDBooleen(false));

			if (GWDPTAO_Mobile.vWD_gnAnimationType.opInfEgal(0)) {
				GWDPTAO_Mobile.vWD_gnAnimationType.setValeur(1);
			}
			if (GWDPTAO_Mobile.vWD_gnLangue.opDiff(WDAPIVM.NATION_ANGLAIS)
					& GWDPTAO_Mobile.vWD_gnLangue.opDiff(WDAPIVM.NATION_FRANCAIS)) {
				GWDPTAO_Mobile.vWD_gnLangue.setValeur(WDAPIVM.NATION_FRANCAIS);
			}
			GWDPTAO_Mobile.vWD_gnLangueCourante
					.setValeur(GWDPTAO_Mobile.vWD_gnLangue);
			WDAPIVM.nation(GWDPTAO_Mobile.vWD_gnLangue.getInt());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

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
			// The table is emptied and the annex number reset before the call, so a failed call
			// never leaves rows from an earlier load behind.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabAnnexe);
			
			// Néttoyage variable Numérique annexe
			GWDPTAO_Mobile.vWD_gnAnnexe_Num.setValeur(0);
			
			// Récupération des annexes
			// The database and current meeting values are sent as they stand. The result is kept
			// in a global, so it can still be read after this procedure ends.
			GWDPTAO_Mobile.vWD_gResWSAnnexes.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Annexes", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			// Success is known only through this global error flag. It must be tested right after
			// the call and before any read of the result.
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				// The shared global index is 1-based, and the occurrence count is read again on
				// every pass. With 3 results it takes 1, 2, 3 and stops at 4; with none the loop
				// body never runs and the table stays empty.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					// The same global structure is filled field by field for every row and then
					// appended, so each field must be assigned on each pass before the append.
					GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class).mWD_nNumero.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nNumero"));
					// Affectations des champs
					GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class).mWD_sCode.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sCode"));
					GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					GWDPTAO_Mobile.vWD_gstValAnnexe.checkType(GWDCSTAnnexe.class).mWD_nTeam.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnexes.get("WS_AnnexesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nTeam"));
					
					// Ajout de la ligne au tableau.
					// Appends the current contents of the shared structure as one new row.
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabAnnexe, GWDPTAO_Mobile.vWD_gstValAnnexe);
					// Must stay the last step of the loop; without it the loop condition never
					// changes.
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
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
			GWDPTAO_Mobile.vWD_gsGroupe_Code.setValeur("");
			// Vidage du tableau des Groupes
			// Emptied before the call, so an error return does not leave groups from an earlier
			// load.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabGroupe);
			
			// Récupération des Groupes
			GWDPTAO_Mobile.vWD_gResWSGroupes.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Groupes", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				// 1-based index; with no groups in the result the loop body never runs.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					GWDPTAO_Mobile.vWD_gstValGroupe.checkType(GWDCSTGroupe.class).mWD_sCode.setValeur(GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sCode"));
					// Affectations des champs
					GWDPTAO_Mobile.vWD_gstValGroupe.checkType(GWDCSTGroupe.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSGroupes.get("WS_GroupesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					
					// Ajout de la ligne au tableau.
					// Both fields of the shared group structure are set above before this append.
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabGroupe, GWDPTAO_Mobile.vWD_gstValGroupe);
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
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
			GWDPTAO_Mobile.vWD_gnPlateau_Num.setValeur(0);
			
			// Récupération des plateaux si présent
			// Only the exact value true enters this branch.
			if (GWDPTAO_Mobile.vWD_gbPlateau.opEgal(true)) {
				// Vidage du tableau des plateaux
				WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabPlateau);
				
				// Récupération des plateaux
				GWDPTAO_Mobile.vWD_gResWSPlateau.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Plateaux", new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
				if( !WDObjet.ErreurDetectee.opEgal(true) ) {
					GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
					while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
						
						
						// Affectations des champs
						GWDPTAO_Mobile.vWD_gstValPlateau.checkType(GWDCSTPlateau.class).mWD_nNumero.setValeur(GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nNumero"));
						GWDPTAO_Mobile.vWD_gstValPlateau.checkType(GWDCSTPlateau.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSPlateau.get("WS_PlateauxResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
						
						// Ajout de la ligne au tableau.
						WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabPlateau, GWDPTAO_Mobile.vWD_gstValPlateau);
						GWDPTAO_Mobile.vWD_gnInd.opInc();
					}
				} 
				else {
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
			// Reset before the parameter is written, so anything reading the current meeting
			// afterwards sees 0.
			GWDPTAO_Mobile.vWD_gnMeet_EnCours.setValeur(0);
			GWDPTAO_Mobile.vWD_gbMeet_Defaut.setValeur(false);
			
			// Raz Classement
			GWDPTAO_Mobile.vWD_gbClassement_Indice.setValeur(false);
			
			// Enregistrement du Meeting
			// Passes 0 and the global value as they stand; the write comes after all the resets.
			fWD_param_Ecrit(new WDEntier4(0), GWDPTAO_Mobile.vWD_gsMonMunero);
			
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
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabAnnee);
			// Année en cours
			// Cleared together with the table, so a failed call leaves neither a year selection
			// nor year rows.
			GWDPTAO_Mobile.vWD_gsArchives_Annee.setValeur("");
			
			// Récupération des Années
			
			
			
			// The null argument array means no parameters are sent with this call.
			GWDPTAO_Mobile.vWD_gResWSAnnees.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Annees", null));
			if( !WDObjet.ErreurDetectee.opEgal(true) ) {
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				// Same 1-based walk over the result: with 5 years the index runs 1 to 5 and stops
				// at 6.
				while (GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult").getProp(EWDPropriete.PROP_OCCURRENCE))) {
					
					
					// The year, meeting count and label are all set on the shared structure before
					// it is appended.
					GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class).mWD_sAnnee.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sAnnee"));
					// Affectations des champs
					GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class).mWD_nMeetNB.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nMeetNB"));
					GWDPTAO_Mobile.vWD_gstValAnnee.checkType(GWDCSTAnnee.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSAnnees.get("WS_AnneesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					
					// Ajout de la ligne au tableau.
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabAnnee, GWDPTAO_Mobile.vWD_gstValAnnee);
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			} 
			else {
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
				return;
			}
			
			
		} finally {
			finExecProcGlobale();
		}
		
	} // Fin de la procédure annees_Liste 


	public static void fWD_meeting_Categories()
	{
		initExecProcGlobale("Meeting_Catégories");
		try
		{
			// Cleared before the call so that a failed or empty response leaves an empty table,
			// not stale entries.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabMeetingCtg);
			GWDPTAO_Mobile.vWD_gnArchives_Categorie.setValeur(0);
			GWDPTAO_Mobile.vWD_gResWSMeetingCtg.setValeur(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_Meeting_Categories",null));
			// Checked immediately after the call, so no other call may sit between them.
			if(!WDObjet.ErreurDetectee.opEgal(true)) 
			{
				// Indexing is 1-based up to the result's occurrence count; an empty result skips
				// the loop.
				for(GWDPTAO_Mobile.vWD_gnInd.setValeur(1); GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSMeetingCtg.get("WS_Meeting_CategoriesResult").getProp(EWDPropriete.PROP_OCCURRENCE)); GWDPTAO_Mobile.vWD_gnInd.opInc()) 
				{
					GWDPTAO_Mobile.vWD_gstValMeetingCtg.checkType(GWDCSTMeetingCtg.class).mWD_nCode.setValeur(GWDPTAO_Mobile.vWD_gResWSMeetingCtg.get("WS_Meeting_CategoriesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nCode"));
					GWDPTAO_Mobile.vWD_gstValMeetingCtg.checkType(GWDCSTMeetingCtg.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSMeetingCtg.get("WS_Meeting_CategoriesResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabMeetingCtg,GWDPTAO_Mobile.vWD_gstValMeetingCtg);
				}
			}
			else
			{
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),new String[]{WDAPIVM.erreurInfo().getString()});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_meeting_Histo()
	{
		initExecProcGlobale("Meeting_Histo");
		try
		{
			// Cleared before the call so that a failed or empty response leaves an empty table.
			WDAPITableau.tableauSupprimeTout(GWDPTAO_Mobile.vWD_gtabMeetingHst);
			GWDPTAO_Mobile.vWD_gnArchives_Histo.setValeur(0);
			GWDPTAO_Mobile.vWD_gResWSMeetingHst.setValeur(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_Meeting_Histo",null));
			if(!WDObjet.ErreurDetectee.opEgal(true)) 
			{
				// Indexing is 1-based up to the occurrence count.
				for(GWDPTAO_Mobile.vWD_gnInd.setValeur(1); GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSMeetingHst.get("WS_Meeting_HistoResult").getProp(EWDPropriete.PROP_OCCURRENCE)); GWDPTAO_Mobile.vWD_gnInd.opInc()) 
				{
					GWDPTAO_Mobile.vWD_gstValMeetingHst.checkType(GWDCSTMeetingHst.class).mWD_nMeet.setValeur(GWDPTAO_Mobile.vWD_gResWSMeetingHst.get("WS_Meeting_HistoResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nMeet"));
					GWDPTAO_Mobile.vWD_gstValMeetingHst.checkType(GWDCSTMeetingHst.class).mWD_sLibelle.setValeur(GWDPTAO_Mobile.vWD_gResWSMeetingHst.get("WS_Meeting_HistoResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle"));
					WDAPITableau.tableauAjoute(GWDPTAO_Mobile.vWD_gtabMeetingHst,GWDPTAO_Mobile.vWD_gstValMeetingHst);
				}
			}
			else
			{
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),new String[]{WDAPIVM.erreurInfo().getString()});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_parametres_Tel()
	{
		initExecProcGlobale("Paramètres_Tél");
		try
		{
			// The first existing candidate wins; the value is left empty when none exists.
			if(WDAPIFichier.fRepertoireExiste("/sdcard/download").getBoolean()) 
			{
				GWDPTAO_Mobile.vWD_gsRepDownloadTel.setValeur("/sdcard/download");
			}
			else
			{
				if(WDAPIFichier.fRepertoireExiste("/sdcard0/download").getBoolean()) 
				{
					GWDPTAO_Mobile.vWD_gsRepDownloadTel.setValeur("/sdcard0/download");
				}
				else
				{
					if(WDAPIFichier.fRepertoireExiste("/var/mobile/Applications").getBoolean()) 
					{
						GWDPTAO_Mobile.vWD_gsRepDownloadTel.setValeur("/var/mobile/Applications");
					}
					else
					{
						GWDPTAO_Mobile.vWD_gsRepDownloadTel.setValeur("");
					}
				}
			}
			// A placeholder or malformed device identifier is replaced by a GUID from the web service
			if((WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsIMEI).opEgal("1234567890") | WDAPIChaine.taille(GWDPTAO_Mobile.vWD_gsIMEI).opDiff(36))) 
			{
				GWDPTAO_Mobile.vWD_gsIMEI.setValeur("");
			}
			// Also covers the value just cleared above, so both a blank and a rejected identifier
			// end up here.
			if(GWDPTAO_Mobile.vWD_gsIMEI.opEgal("")) 
			{
				// Braces are stripped so the stored identifier is the 36-character form the length
				// check above accepts on later runs.
				GWDPTAO_Mobile.vWD_gsIMEI.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_GUID",null),new WDChaineU("{"),new WDChaineU("")),new WDChaineU("}"),new WDChaineU("")));
				// Persists the new identifier at once so the next start reuses it instead of
				// asking the web service again.
				fWD_param_Ecrit(GWDPTAO_Mobile.vWD_gnMeet_EnCours,GWDPTAO_Mobile.vWD_gsMonMunero);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Expects a six-digit hex colour with no leading sign, split into pairs read as hex; "FF8000"
	 * gives rvb(255, 128, 0). A leading '#' would shift every pair.
	 */
	public static WDObjet fWD_couleur_RVB(WDObjet vWD_CouleurHTML)
	{
		initExecProcGlobale("Couleur_RVB");
		WDObjet vWD_nRVB;
		try
		{
			vWD_nRVB=new WDEntier4();
			vWD_nRVB.setValeur(WDAPIDessin.rvb(WDAPIChaine.val(WDAPIChaine.gauche(vWD_CouleurHTML,2),new WDChaineU("x")).getInt(),WDAPIChaine.val(WDAPIChaine.milieu(vWD_CouleurHTML,3,2),new WDChaineU("x")).getInt(),WDAPIChaine.val(WDAPIChaine.droite(vWD_CouleurHTML,2),new WDChaineU("x")).getInt()));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_nRVB;
	}

	public static void fWD_autorisation()
	{
		initExecProcGlobale("Autorisation");
		try
		{
			// Starting at 0 means a blank identifier or a failed call both leave access denied.
			GWDPTAO_Mobile.vWD_gnAut.setValeur(0);
			if(WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsIMEI).opDiff("")) 
			{
				GWDPTAO_Mobile.vWD_gnAut.setValeur(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_Acces_Autorise",new WDObjet[]{WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsIMEI),WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsEmail),new WDEntier4(0)}));
				// Checked right after the call, before anything else can change the error state.
				if(WDObjet.ErreurDetectee.opEgal(true)) 
				{
					GWDPTAO_Mobile.vWD_gnAut.setValeur(0);
					WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),new String[]{WDAPIVM.erreurInfo().getString()});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


  /**
   * Opens sFenNom after the current position in the internal window list, dropping any later
   * entries.
   */
  public static void fWD_fenetre_Change(WDObjet vWD_nFenPlan, WDObjet vWD_sFenNom, WDObjet vWD_bFenActuelleVide) {
    initExecProcGlobale("Fenetre_Change");
    try {
      WDObjet vWD_nPosCourante = new WDEntier4();
      WDObjet vWD_nFen = new WDEntier4();
      WDObjet vWD_sFen_Actuelle = new WDChaineU();
      vWD_nFenPlan.setValeur(0);
      WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
      WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).setProp(EWDPropriete.PROP_PLAN, GWDPTAO_Mobile.vWD_gnAnim_PlanActif);
      // In test mode, 22 pixels are kept free at the bottom of the window
      WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((WDAPIVM.enModeTest().opEgal(true) ? new WDEntier4(22) : new WDEntier4(0))));
      // For target 2, the width leaves room for FI_Ecran_Meeting.
      WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_LARGEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_LARGEUR).opMoins((GWDPTAO_Mobile.vWD_gnCible.opEgal(2) ? WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting").getString(), 4).getProp(EWDPropriete.PROP_LARGEUR) : new WDEntier4(0))));
      // This is read before any entry is removed, so the window shown before the change is stored
      // as the previous window of the new entry.
      vWD_sFen_Actuelle.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).getProp(EWDPropriete.PROP_FENETRESOURCE));
      // When the current window is treated as empty, nPosCourante is 1 and every entry is removed.
      vWD_nPosCourante.setValeur((vWD_bFenActuelleVide.opEgal(true) ? new WDEntier4(1) : WDAPIFenetreInterne.fiListePosition(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opPlus(1)));
      // Example: at position 3 of 5 entries, nPosCourante is 4, entries 5 and 4 are removed, and
      // the new window becomes entry 4.
      vWD_nFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
      // Capping at 10 removes entries from 10 onward, so at most 9 remain before the add and 10
      // after it.
      if (vWD_nPosCourante.opSup(10)) {
        vWD_nPosCourante.setValeur(10);
      }
      // Remove every internal window after the current position
      while (vWD_nFen.opSupEgal(vWD_nPosCourante)) {
        // The messaging button is reactivated whenever FI_Abandon_Signale leaves the history.
        if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nFen).opEgal("FI_Abandon_Signale")) {
          fWD_bouton_Messagerie_Active();
        }
        GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nFen).setValeur("");
        WDAPIFenetreInterne.fiListeSupprime(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nFen.getInt());
        // The count is read again after each removal, so the loop stops once fewer entries than
        // nPosCourante remain.
        vWD_nFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
      }
      if (WDAPIFenetreInterne.fiListeAjoute(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(
            GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_sFenNom).opDiff(0)) {
        // If the list cannot move on while holding more than one entry, only the error text is
        // shown and both history arrays stay unchanged.
        if (WDAPIFenetreInterne.fiListeSuivant(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opEgal(false) & WDAPIFenetreInterne.fiListeOccurrence(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opSup(1)) {
          WDAPIDialogue.info(vWD_sFenNom.getString(), new String[]{WDAPIVM.erreurInfo(19).getString()});
        } else {
          GWDPTAO_Mobile.vWD_gtabFenetre_Prec.get(WDAPIFenetreInterne.fiListePosition(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).setValeur(vWD_sFen_Actuelle);
          GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(WDAPIFenetreInterne.fiListePosition(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).setValeur(vWD_sFenNom);
        }
      }
      if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) {
        WDAPIVM.executeTraitement(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".BTN_PlanAffiche").getString(), 4), 18);
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Without the flag, entries up to the current position are kept.
   */
  public static void fWD_fenetre_Change(WDObjet vWD_nFenPlan, WDObjet vWD_sFenNom) {
    fWD_fenetre_Change(vWD_nFenPlan, vWD_sFenNom, new WDBooleen(false));
  }


	public static void fWD_fenetre_Option(WDObjet vWD_sFenNom, final WDObjet vWD_tabBoutonVisible, WDObjet vWD_FI_Nom)
	{
		initExecProcGlobale("Fenetre_Option");
		try {
			WDObjet vWD_nLarg_Gauche = new WDEntier4();
			WDObjet vWD_nBarreBas = new WDEntier4();
			WDObjet vWD_sEcran_Gauche_Droite = new WDChaineU();
			WDObjet vWD_nEcran_Gauche_Largeur = new WDEntier4();
			WDObjet vWD_n = new WDEntier4();
			WDObjet vWD_nPos = new WDEntier4();
			WDObjet vWD_nActifs = new WDEntier4();
			WDObjet vWD_nLargeur = new WDEntier4();
			GWDPTAO_Mobile.vWD_gsFenetreInterne_Nom.setValeur(vWD_sFenNom);
			// An empty name falls back to FI_Ecran0. The two-argument overload relies on this.
			// After it, the empty test on the next line never matches.
			if (vWD_FI_Nom.opEgal(""))
			{
				vWD_FI_Nom.setValeur("FI_Ecran0");
			}
			
			// écran de gauche : FI_Ecran_Meeting ou FI_Ecran_TableauBord, sinon écran de droite
			
			vWD_sEcran_Gauche_Droite.setValeur(((vWD_FI_Nom.opDiff("") & vWD_FI_Nom.opDiff("FI_Ecran_Meeting") & vWD_FI_Nom.opDiff("FI_Ecran_TableauBord")) ? new WDChaineU("D") : new WDChaineU("G")));
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				// On target 2, a right-hand screen sits beside the meeting screen, so that
				// screen's width is read.
				vWD_nEcran_Gauche_Largeur.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting").getString() , 4).getProp(EWDPropriete.PROP_LARGEUR));
			}
			else
			{
				vWD_nEcran_Gauche_Largeur.setValeur(new WDEntier4(0));
			}
			
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1))
			{
				if (WDAPIVM.enModeTest().opEgal(true))
				{
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur("");
				}
				else
				{
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur("");
				}
			}
			else
			{
				if (WDAPIVM.enModeTest().opEgal(true))
				{
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur(fWD_fenetre_InterneNom(vWD_sFenNom).opPlus("."));
				}
				else
				{
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur(fWD_fenetre_InterneNom(vWD_sFenNom).opPlus("."));
				}
			}
			
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				
			}
			// The display width is taken from the internal window named by the caller, not from
			// the control that shows it.
			GWDPTAO_Mobile.vWD_gnAffichage_Largeur.setValeur(WDIndirection.get(vWD_sFenNom.getString() , 4).getProp(EWDPropriete.PROP_LARGEUR));
			
			// A missing back button raises a WDException. The width is then taken as 0, and the
			// error state is reset so later calls are not affected.
			try
			{
				vWD_nLarg_Gauche.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.opPlus(".BTN_Retour").getString() , 4).getProp(EWDPropriete.PROP_LARGEUR));
			}
			catch (WDException e)
			{
				vWD_nLarg_Gauche.setValeur(0);
			}
			finally
			{
				WDException.reset();
			}
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				WDException.reset();
			}
			try
			{
				// Height left for content is the screen height minus the bottom bar height minus
				// 44. If the bottom bar cannot be read, only the 44 is subtracted.
				vWD_nBarreBas.setValeur((WDIndirection.get(vWD_FI_Nom.getString() , 4).getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.opPlus("LIB_Bottom_Bar").getString() , 4).getProp(EWDPropriete.PROP_HAUTEUR)).opMoins((WDAPIVM.enModeTest().opEgal(true) & (GWDPTAO_Mobile.vWD_gnCible).opEgal(1)) ? new WDEntier4(44) : new WDEntier4(44)));
			}
			catch (WDException e)
			{
				vWD_nBarreBas.setValeur((WDIndirection.get(vWD_FI_Nom.getString() , 4).getProp(EWDPropriete.PROP_HAUTEUR)).opMoins((WDAPIVM.enModeTest().opEgal(true) & (GWDPTAO_Mobile.vWD_gnCible).opEgal(1)) ? new WDEntier4(44) : new WDEntier4(44)));
			}
			finally
			{
				WDException.reset();
			}
			
			vWD_nActifs.setValeur(0);
			WDObjet ptrOcc1 = new WDEntier4(6);
			// Column 1 of each of the six rows holds a toolbar button number and column 2 its
			// visibility flag. Only rows with a non-zero number and a flag of exactly 1 are
			// counted here.
			for (vWD_n.setValeur(1) ; vWD_n.opInfEgal(ptrOcc1) ; vWD_n.opInc())
			{
				if (vWD_tabBoutonVisible.get(vWD_n, 1).opDiff(0) & vWD_tabBoutonVisible.get(vWD_n, 2).opEgal(1))
				{
					vWD_nActifs.opInc();
				}
			}
			if (vWD_nActifs.opSup(0))
			{
				// Each counted button gets an equal share of the window width, truncated. For
				// example, 360 wide with 3 buttons gives 120, so the buttons start at offsets 0,
				// 120 and 240. With no counted button the width stays 0.
				vWD_nLargeur.setValeur((WDAPIMath.partieEntiere((WDIndirection.get(vWD_FI_Nom.getString() , 4).getProp(EWDPropriete.PROP_LARGEUR)).opDiv(vWD_nActifs))));
			}
			vWD_nPos.setValeur(0);
			WDObjet ptrOcc2 = new WDEntier4(6);
			for (vWD_n.setValeur(1) ; vWD_n.opInfEgal(ptrOcc2) ; vWD_n.opInc())
			{
				if (vWD_tabBoutonVisible.get(vWD_n, 2).opDiff(0))
				{
					// The button is named by appending its number to "BTN_Toolbar" and placed
					// relative to the bottom bar's column. The offset grows by one share per
					// placed button.
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_COLONNE, (WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("LIB_Bottom_Bar").getString() , 4).getProp(EWDPropriete.PROP_COLONNE)).opPlus(vWD_nPos));
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_VISIBLE, true);
					if (vWD_tabBoutonVisible.get(vWD_n, 1).opEgal(8))
					{
						WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar8").getString() , 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus((GWDPTAO_Mobile.vWD_gbRadioStatus).opEgal(true) ? new WDChaineU(".IMG_Radio_Down") : new WDChaineU(".IMG_Radio_Up")).getString() , 4));
					}
					if (vWD_tabBoutonVisible.get(vWD_n, 1).opEgal(11))
					{
						WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar11").getString() , 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".IMG_Mail_Up").getString() , 4));
						// Showing the mail button resets its slot in the global toolbar table to
						// 0, along with the "up" image.
						GWDPTAO_Mobile.vWD_gtabToolButton.get(11).setValeur(0);
					}
					vWD_nPos.setValeur(vWD_nPos.opPlus(vWD_nLargeur));
				}
				else if (vWD_tabBoutonVisible.get(vWD_n, 1).opDiff(0))
				{
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			// The title label is shown whatever the button setup.
			WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("LIB_Fen_Titre").getString() , 4).setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		finally
		{
			// Always paired with initExecProcGlobale, even when a step throws.
			finExecProcGlobale();
		}
	}
	public static void fWD_fenetre_Option(WDObjet vWD_sFenNom, final WDObjet vWD_tabBoutonVisible)
	{
		fWD_fenetre_Option(vWD_sFenNom, vWD_tabBoutonVisible, new WDChaineU(""));
	}

	public static void fWD_fenetre_Precedente()
	{
		initExecProcGlobale("Fenetre_Precedente");
		try {
			WDObjet vWD_nRafraichit = new WDEntier4();
			WDObjet vWD_nPosCourante = new WDEntier4();
			WDObjet vWD_nNbFen = new WDEntier4();
			WDObjet vWD_sFenetreRetour = new WDChaineU();
			// The redraw request is taken and cleared at once, so it applies to this one return
			// only.
			vWD_nRafraichit.setValeur(GWDPTAO_Mobile.vWD_gnFenetre_Redessine);
			GWDPTAO_Mobile.vWD_gnFenetre_Redessine.setValeur(0);
			
			if (GWDPTAO_Mobile.vWD_gbParamEnregistre.opEgal(true))
			{
				fWD_param_Ecrit(((GWDPTAO_Mobile.vWD_gbMeet_Defaut).opEgal(true)) ? GWDPTAO_Mobile.vWD_gnMeet_EnCours : new WDEntier4(0), GWDPTAO_Mobile.vWD_gsMonMunero);
				// Clearing the flag makes the parameters be written once per save request.
				GWDPTAO_Mobile.vWD_gbParamEnregistre.setValeur(false);
			}
			
			// si l'écran courant est FI_Download, on lance son traitement Fichiers_Supprime
			
			if (WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE).opEgal("FI_Download"))
			{
				// The download screen's file cleanup runs before the list moves back, while that
				// screen is still the one shown.
				WDAPIVM.executeTraitement((fWD_fenetre_InterneNom(new WDChaineU("FI_Download"))).opPlus(".Fichiers_Supprime"), 10);
			}
			if (WDAPIFenetreInterne.fiListePrecedent((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opEgal(true))
			{
				vWD_sFenetreRetour.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE));
				if (vWD_nRafraichit.opEgal(1))
				{
					// Runs handler 14 of the window that is now shown, because a redraw was
					// requested before returning.
					WDAPIVM.executeTraitement((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").opPlus(".")).opPlus(WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE)), 14);
					GWDPTAO_Mobile.vWD_gbSensVidageFenetres.setValeur(true);
				}
				else
				{
					if (vWD_sFenetreRetour.opEgal("FI_Classements"))
					{
						GWDPTAO_Mobile.ms_Project.getFI_Classements().fWD_timer_Lance();
					}
				}
				vWD_nPosCourante.setValeur(WDAPIFenetreInterne.fiListePosition((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
				vWD_nNbFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
				// Entries are deleted from the last one down to the new position, so the indexes
				// of the entries still to delete do not shift. For example, with 5 entries at
				// position 3, entries 5 and 4 are removed. Each matching slot of the
				// current-window table is cleared.
				while (vWD_nNbFen.opSup(vWD_nPosCourante))
				{
					WDAPIFenetreInterne.fiListeSupprime((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nNbFen.getInt());
					if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).opEgal("FI_Abandon_Signale"))
					{
						fWD_bouton_Messagerie_Active();
					}
					GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).setValeur("");
					vWD_nNbFen.opDec();
				}
				WDAPIDivers.clavierVisible(false);
			}
			else
			{
				if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2))
				{
					// The limit is one below the current position, so the current entry is removed
					// too. At position 1 every entry is removed.
					vWD_nPosCourante.setValeur((WDAPIFenetreInterne.fiListePosition((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).opMoins(1));
					vWD_nNbFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
					while (vWD_nNbFen.opSup(vWD_nPosCourante))
					{
						WDAPIFenetreInterne.fiListeSupprime((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nNbFen.getInt());
						if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).opEgal("FI_Abandon_Signale"))
						{
							fWD_bouton_Messagerie_Active();
						}
						GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).setValeur("");
						vWD_nNbFen.opDec();
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns 1 only when the call raised no error, the result holds exactly one entry, and that
	 * entry's nOK is 1. In every other case it returns 0.
	 */
	public static WDObjet fWD_webSrvDisponible()
	{
		initExecProcGlobale("WebSrvDisponible");
		try
		{
			WDObjet vWD_nRet = new WDEntier4();

			vWD_nRet.setValeur(0);
			GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.setValeur(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_WebSrvDispo", new WDObjet[]{GWDPTAO_Mobile.vWD_gsAppliNom}));
			if (WDObjet.ErreurDetectee.opEgal(false))
			{
				// With zero or several entries, the globals below keep their previous values.
				if (GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.get("WS_WebSrvDispoResult").getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1))
				{
					if (GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.get("WS_WebSrvDispoResult").get(1).get("nOK").opEgal(1))
					{
						vWD_nRet.setValeur(1);
					}
					// The announcement image, security and image count are copied even when
					// nOK is not 1.
					GWDPTAO_Mobile.vWD_gsImgAnnonce.setValeur(GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.get("WS_WebSrvDispoResult").get(1).get("sImgAnnonce"));
					GWDPTAO_Mobile.vWD_gnSecurite.setValeur(GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.get("WS_WebSrvDispoResult").get(1).get("nSecurite"));
					GWDPTAO_Mobile.vWD_gnImagesNombre.setValeur(GWDPTAO_Mobile.vWD_gResWSWebSrvDispo.get("WS_WebSrvDispoResult").get(1).get("nImagesNombre"));
				}
			}

			return(vWD_nRet);
		}
		finally
		{
			// Every procedure ends its global execution here in finally, so the matching init is
			// closed even when an exception escapes.
			finExecProcGlobale();
		}
	}

	public static void fWD_numero_Inconnu(WDObjet vWD_sNum)
	{
		initExecProcGlobale("Numero_Inconnu");
		try
		{
			// Nation 3 gets the English text; every other nation gets French.
			WDAPIDialogue.info(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Number ").opPlus(vWD_sNum).opPlus(" not found")):(new WDChaineU("Numéro ").opPlus(vWD_sNum).opPlus(" non trouvé"))).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_application_Ouvre()
	{
		initExecProcGlobale("Application_Ouvre");
		try
		{
			// The window closes when the service is unreachable, but the remaining steps of this
			// procedure still run.
			if (fWD_webSrvDisponible().opEgal(0))
			{
				WDAPIFenetre.titreSuivant(GWDPTAO_Mobile.vWD_gsAppliTitre.getString());
				WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("You must be connected to the Internet to use this application")):(new WDChaineU("Vous devez être connecté au réseau internet pour pouvoir utiliser cette application"))).getString());
				WDAPIFenetre.ferme();
			}
			if (WDAPIVM.enModeTest().opEgal(true))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gsIMEI).setValeur("1234567890");
			}
			// A zero flag means the radio defaults were never stored. They are set here and
			// persisted through Param_Ecrit so this runs only once.
			if (GWDPTAO_Mobile.vWD_gbRadioDefaut.opEgal(0))
			{
				GWDPTAO_Mobile.vWD_gbRadioDefaut.setValeur(1);
				GWDPTAO_Mobile.vWD_gbRadioEcoute.setValeur(1);
				fWD_param_Ecrit(GWDPTAO_Mobile.vWD_gnMeet_EnCours, GWDPTAO_Mobile.vWD_gsMonMunero);
			}
			((WDObjet)GWDPTAO_Mobile.vWD_gnAut).setValeur(1);
			GWDPTAO_Mobile.vWD_gbArchives.setValeur(true);
			if (GWDPTAO_Mobile.vWD_gsAppliNom.opEgal("PKS Tour Auto"))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gbArchives).setValeur(((WDObjet)GWDPTAO_Mobile.vWD_gnAut).opEgal(1)?new WDBooleen(true):new WDBooleen(false));
			}
			if (GWDPTAO_Mobile.vWD_gsAppliNom.opEgal("PKS LiveACM"))
			{
				GWDPTAO_Mobile.vWD_gbArchives.setValeur(true);
			}
			WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString()), 1).setProp(EWDPropriete.PROP_PLAN, 0);
			// Application_Init runs through system timer 1 rather than being called directly. It
			// therefore starts only after this procedure and the window opening have returned.
			WDAPITimer.timerSys(new WDChaineU("COL_ProcéduresGlobales.Application_Init"), new WDEntier4(1), 1L);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_application_Init()
	{
		initExecProcGlobale("Application_Init");
		try
		{
			// Timer 1 is ended first so that Application_Init runs only once and does not fire
			// again at every period.
			WDAPITimer.finTimerSys(1);
			WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString()), 1).setProp(EWDPropriete.PROP_TITRE, "");
			WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString()), 1).setProp(EWDPropriete.PROP_PLAN, 0);
			GWDPTAO_Mobile.vWD_gnMeet_Lecture.setValeur(1);
			fWD_page_Annonce();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Indique si l'appareil est une tablette : largeur en portrait supérieure à 2 pouces
	 * (division entière des pixels par la densité).
	 *
	 * @return un booléen
	 */
	public static boolean EnModeTablette()
	{
	boolean bPetitEcran;

	// The division is between ints, so it truncates before the 2.0F comparison: 1080 px / 480 dpi
	// gives 2, which is not a tablet; 1600 / 320 gives 5, which is.
	bPetitEcran = (Math.min(getActiviteEnCours().getResources().getDisplayMetrics().widthPixels,
	getActiviteEnCours().getResources().getDisplayMetrics().heightPixels) / getActiviteEnCours().getResources().getDisplayMetrics().densityDpi <= 2.0F);
	return !bPetitEcran;
	}

	public static WDObjet fWD_fenetre_InterneNom(WDObjet vWD_sFINom)
	{
		initExecProcGlobale("Fenetre_InterneNom");
		try
		{
			WDObjet vWD_sFen = new WDChaineU();

			// When the target is 1, "FI_Ecran0" is chosen whatever name is passed.
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1))
			{
				vWD_sFen.setValeur("FI_Ecran0");
			}
			else
			{
				WDObjet vWD_sSelon = vWD_sFINom;
				if (vWD_sSelon.opEgal("FI_Meeting_Liste"))
				{
					vWD_sFen.setValeur("FI_Ecran_Meeting");
				}
				else if (vWD_sSelon.opEgal("FI_TableauBord"))
				{
					vWD_sFen.setValeur("FI_Ecran_TableauBord");
				}
				else
				{
					vWD_sFen.setValeur("FI_Ecran0");
				}
			}
			return(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".").opPlus(vWD_sFen));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_radio()
	{
		initExecProcGlobale("Radio");
		try
		{
			WDObjet vWD_sRub = new WDChaineU();

			// The radio is never started in test mode; only the error below is shown.
			if (WDAPIVM.enModeTest().opEgal(false))
			{
				vWD_sRub.setValeur("BTN_Toolbar8");
				// This toggles playback: a stopped radio is started, a playing one is closed.
				if (GWDPTAO_Mobile.vWD_gbRadioStatus.opEgal(false))
				{
					WDAPIFenetre.titreSuivant(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Trying starting radio, wait...")):(new WDChaineU("Démarrage radio, patientez..."))).getString());
					if (GWDPTAO_Mobile.vWD_gbRadioEcoute.opEgal(true))
					{
						// A URL made only of spaces counts as missing, and the status stays false.
						if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsRadioUrl).opDiff(""))
						{
							GWDPTAO_Mobile.vWD_gbRadioStatus.setValeur(WDAPIMediaPlayer.multimediaJoue(WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".MM_Radio").getString()), 4), GWDPTAO_Mobile.vWD_gsRadioUrl.getString()));
							if (GWDPTAO_Mobile.vWD_gbRadioStatus.opEgal(false))
							{
								WDAPIFenetre.titreSuivant("Radio live");
								WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Radio not available")):(new WDChaineU("Radio non disponible"))).getString());
							}
							else
							{
								WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Radio_Down").getString()), 4));
							}
						}
						else
						{
							WDAPIFenetre.titreSuivant("Radio live");
							WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Radio not available")):(new WDChaineU("Radio non disponible"))).getString());
						}
					}
				}
				else
				{
					WDAPIMediaPlayer.multimediaFerme(WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".MM_Radio").getString()), 4));
					GWDPTAO_Mobile.vWD_gbRadioStatus.setValeur(false);
					WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Radio_Up").getString()), 4));
				}
				// The button label names the next action, so "Radio off" shows while playing. Both
				// nations use the same words.
				WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_LIBELLE, ((GWDPTAO_Mobile.vWD_gbRadioStatus.opEgal(true))?(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Radio off")):(new WDChaineU("Radio off")))):(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Radio on")):(new WDChaineU("Radio on"))))));
			}
			else
			{
				WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))?(new WDChaineU("Radio not available in test mode")):(new WDChaineU("Radio non disponible en mode test"))).getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_animation_Libelle(WDObjet vWD_nAnim)
	{
		initExecProcGlobale("Animation_Libellé");
		try
		{
			WDObjet vWD_sLib = new WDChaineU();

			WDObjet vWD_nSelon = vWD_nAnim;
			// Codes 1 to 9 map to a transition label; any other value gives an empty string.
			if (vWD_nSelon.opEgal(5))
			{
				vWD_sLib.setValeur("Défilement bas");
			}
			else if (vWD_nSelon.opEgal(2))
			{
				vWD_sLib.setValeur("Défilement droite");
			}
			else if (vWD_nSelon.opEgal(3))
			{
				vWD_sLib.setValeur("Défilement gauche");
			}
			else if (vWD_nSelon.opEgal(4))
			{
				vWD_sLib.setValeur("Défilement haut");
			}
			else if (vWD_nSelon.opEgal(1))
			{
				vWD_sLib.setValeur("Fondu");
			}
			else if (vWD_nSelon.opEgal(9))
			{
				vWD_sLib.setValeur("Recouvrement bas");
			}
			else if (vWD_nSelon.opEgal(6))
			{
				vWD_sLib.setValeur("Recouvrement droite");
			}
			else if (vWD_nSelon.opEgal(7))
			{
				vWD_sLib.setValeur("Recouvrement gauche");
			}
			else if (vWD_nSelon.opEgal(8))
			{
				vWD_sLib.setValeur("Recouvrement haut");
			}
			else
			{
				vWD_sLib.setValeur("");
			}
			return(vWD_sLib);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_epreuves_Liste(WDObjet vWD_sRub)
	{
		initExecProcGlobale("Epreuves_Liste");
		try
		{
			WDAPIFenetre.titreSuivant("Lecture des épreuves...");
			// The list is emptied before the call, so it stays empty if the service fails.
			WDAPIListe.listeSupprimeTout(WDIndirection.get((vWD_sRub.getString()), 4));
			GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple.setValeur(WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice").invoquerMethode("WS_EpreuvesListeSimple", new WDObjet[]{GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours, GWDPTAO_Mobile.vWD_gnLangue}));
			if (!WDObjet.ErreurDetectee.opEgal(true))
			{
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (true)
				{
					// Indexes run from 1 through the occurrence count inclusive; an empty result
					// adds no rows. The index is the shared global gnInd.
					if (!(GWDPTAO_Mobile.vWD_gnInd.opInfEgal(GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple.get("WS_EpreuvesListeSimpleResult").getProp(EWDPropriete.PROP_OCCURRENCE))))
					{
						break;
					}
					// Each row is the label followed by its number wrapped as a gLien link value.
					WDAPIListe.listeAjoute(WDIndirection.get((vWD_sRub.getString()), 4), GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple.get("WS_EpreuvesListeSimpleResult").get(GWDPTAO_Mobile.vWD_gnInd).get("sLibelle").opPlus(WDAPIDessin.gLien(GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple.get("WS_EpreuvesListeSimpleResult").get(GWDPTAO_Mobile.vWD_gnInd).get("nNumero").getString())).getString());
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
			}
			else
			{
				// The details from ErreurInfo fill the parameter of the configured web service
				// message.
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), 
					new String[]{WDAPIVM.erreurInfo().getString()});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}



    /**
     * Asks the web service for the pilot's race number, state, meeting and database. Returns them
     * as one string of four tab-separated fields, e.g. "12\tOK\t345\t2". Field 1 is the number, 2
     * the state, 3 the meeting and 4 the database.
     */
    public static WDObjet fWD_trouve_NumeroCourse(WDObjet vWD_nMeet, WDObjet vWD_nDatabase) {
        initExecProcGlobale("Trouve_Num\u00e9roCourse");
        try {
            // Variables locales
            final WDObjet vWD_sNum = new WDChaineU();
            final WDObjet vWD_sEtatPil = new WDChaineU();
            final WDObjet vWD_nNumeroMeeting = new WDEntier4();
            final WDObjet vWD_nDb = new WDEntier4();

            GWDPTAO_Mobile.vWD_gResWSAuthentification_Pilote3.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Authentification_Pilote3", new WDObjet[]{GWDPTAO_Mobile.vWD_gnIDSeq, vWD_nMeet, vWD_nDatabase}));
            // On a call error the four locals keep their initial values. The return still has four
            // tab-separated fields, so callers that split on tabs by position keep working.
            if (WDObjet.ErreurDetectee.opEgal(true)) {
                fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[]{fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo().getString()});
            }
            else {
                // Only the first entry of the result is read. Any further entries are ignored.
                vWD_sNum.setValeur(GWDPTAO_Mobile.vWD_gResWSAuthentification_Pilote3.get("WS_Authentification_Pilote3Result").get(1).get("sNumero"));
                vWD_sEtatPil.setValeur(GWDPTAO_Mobile.vWD_gResWSAuthentification_Pilote3.get("WS_Authentification_Pilote3Result").get(1).get("sEtat"));
                vWD_nNumeroMeeting.setValeur(GWDPTAO_Mobile.vWD_gResWSAuthentification_Pilote3.get("WS_Authentification_Pilote3Result").get(1).get("nCode"));
                vWD_nDb.setValeur(GWDPTAO_Mobile.vWD_gResWSAuthentification_Pilote3.get("WS_Authentification_Pilote3Result").get(1).get("nDb"));
            }
            // Numéro, état, meeting et base, séparés par des tabulations
            return (vWD_sNum.opPlus("\t").opPlus(vWD_sEtatPil)).opPlus("\t").opPlus(vWD_nNumeroMeeting).opPlus("\t").opPlus(vWD_nDb);
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_bouton_Messagerie_Active() {
        initExecProcGlobale("Bouton_Messagerie_Active");
        try {
            GWDPTAO_Mobile.vWD_gtabToolButton.get(11).setValeur(0);
            // tableauCherche returns -1 when there is no match. The image is updated only on
            // windows found in the previous-window list.
            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPTAO_Mobile.vWD_gtabFenetre_Prec, 2, new WDObjet[]{new WDChaineU("FI_TableauBord"), new WDEntier4(1)}).opDiff(-1)) {
                GWDPTAO_Mobile.ms_Project.getFI_TableauBord().mWD_BTN_Toolbar11.setProp(EWDPropriete.PROP_IMAGE, fr.pcsoft.wdjava.core.WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Mail_Up").getString(), 4));
            }
            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPTAO_Mobile.vWD_gtabFenetre_Prec, 2, new WDObjet[]{new WDChaineU("FI_Commentaires_Affiche"), new WDEntier4(1)}).opDiff(-1)) {
                GWDPTAO_Mobile.ms_Project.getFI_Commentaires_Affiche().mWD_BTN_Toolbar11.setProp(EWDPropriete.PROP_IMAGE, fr.pcsoft.wdjava.core.WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Mail_Up").getString(), 4));
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_position_Affiche(WDObjet vWD_sMsg) {
        initExecProcGlobale("Position_Affiche");
        try {
            GWDPTAO_Mobile.ms_Project.getFI_Abandon_Signale().mWD_LIB_MaPosition.setValeur(vWD_sMsg);
            GWDPTAO_Mobile.ms_Project.getFI_Abandon_Signale().mWD_LIB_Lecture_Position.setProp(EWDPropriete.PROP_VISIBLE, false);
            GWDPTAO_Mobile.ms_Project.getFI_Abandon_Signale().mWD_IMG_Retour.setProp(EWDPropriete.PROP_VISIBLE, true);
        }
        finally {
            finExecProcGlobale();
        }

        // Returns the message unchanged, so the main-thread call hands it back as its result.
        return vWD_sMsg;
    }

    public static void fWD_position_Trouve() {
        initExecProcGlobale("Position_Trouve");
        try {
            // Variables locales
            final WDObjet vWD_sMessage = new WDChaineU();
            final WDVarNonAllouee vWD_sPosition = WDVarNonAllouee.ref;
            final WDObjet vWD_sRes = new WDChaineU();
            final WDObjet vWD_MaPosition = new WDInstance(new WDGeoPosition());

            fr.pcsoft.wdjava.api.WDAPIGPS.gpsInitParametre(4, 70);
            if (fr.pcsoft.wdjava.api.WDAPIGPS.gpsEtat().opEgal(1)) {
                vWD_MaPosition.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsRecuperePosition(new WDEntier4(1500)));

                // A latitude or longitude of exactly 0 is treated as no position found.
                if (vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0) | vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE).opEgal(0)) {
                    // Nation 3 selects the English text, any other value the French text.
                    vWD_sMessage.setValeur(((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)) ? (new WDChaineU("My position was not able to be automatically determined")) : (new WDChaineU("Ma position n'a pas pu \u00eatre d\u00e9termin\u00e9e automatiquement"))));
                }
                else {
                    GWDPTAO_Mobile.vWD_gResWSMaPosition.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_MaPosition", vWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE), vWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
                    if (WDObjet.ErreurDetectee.opEgal(false)) {
                        // If the address lookup fails, the message stays empty.
                        vWD_sMessage.setValeur(GWDPTAO_Mobile.vWD_gResWSMaPosition.get("WS_MaPositionResult").get(1).get("sAdresse"));
                    }
                }
            }
            else {
                vWD_sMessage.setValeur(((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)) ? (new WDChaineU("Inaccessible GPS: my position cannot be automatically determined")) : (new WDChaineU("GPS inaccessible: ma position ne peut pas \u00eatre d\u00e9termin\u00e9e automatiquement"))));
            }
            // Affichage dans le thread principal si la fenêtre d'abandon est ouverte
            if ((fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().opEgal(false) & fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPTAO_Mobile.vWD_gtabFenetre_Courante, 2, new WDObjet[]{new WDChaineU("FI_Abandon_Signale"), new WDEntier4(1)}).opDiff(-1))) {
                // Position_Affiche sets window controls, so it is run on the main thread. This
                // only happens outside test mode and when FI_Abandon_Signale is in the
                // current-window list.
                vWD_sRes.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_Proc\u00e9duresGlobales.Position_Affiche"), new WDObjet[]{vWD_sMessage}));
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_urgence() {
        initExecProcGlobale("Urgence");
        try {
            // Variables locales
            final WDObjet vWD_sRes = new WDChaineU();

            // Acts only when vWD_gnIDStatus is 2.
            if (GWDPTAO_Mobile.vWD_gnIDStatus.opEgal(2)) {
                // Passes 0 for both the meeting and the database.
                vWD_sRes.setValeur(fWD_trouve_NumeroCourse(new WDEntier4(0), new WDEntier4(0)));
                GWDPTAO_Mobile.vWD_gsMsgMonNumero.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sRes, 1, new WDChaineU("\t")));
                GWDPTAO_Mobile.vWD_gsMsgMonEtat.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sRes, 2, new WDChaineU("\t")));
                GWDPTAO_Mobile.vWD_gnMsgMeetEnCours.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sRes, 3, new WDChaineU("\t")));
                GWDPTAO_Mobile.vWD_gnMsgMeetDataBase.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sRes, 4, new WDChaineU("\t")));
                // Opens the abandon window only if the number is still non-empty after "XXXXX" and
                // spaces are removed.
                if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(GWDPTAO_Mobile.vWD_gsMsgMonNumero, new WDChaineU("XXXXX"), new WDChaineU(""))).opDiff("")) {
                    fWD_fenetre_Change(new WDEntier4(0), new WDChaineU("FI_Abandon_Signale"));
                }
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_zRHauteur(WDObjet vWD_sRub, WDObjet vWD_sPos, WDObjet vWD_nEnlever) {
        initExecProcGlobale("ZRHauteur");
        try {
            // Starts from the full height of the main window when vWD_gnCible is 1. Otherwise it
            // uses the control that shows the internal window chosen by vWD_sPos: "G" selects
            // FI_Meeting_Liste, any other value FI_ECran0.
            WDIndirection.get(vWD_sRub.getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, ((GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) ? (WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_HAUTEUR)) : (WDIndirection.get(fWD_fenetre_InterneNom(((vWD_sPos.opEgal("G")) ? (new WDChaineU("FI_Meeting_Liste")) : (new WDChaineU("FI_ECran0")))).getString(), 4).getProp(EWDPropriete.PROP_HAUTEUR))));

            // Must run after the line above, which it reads back. The height becomes the smaller
            // of the container height minus vWD_nEnlever and the height of all rows. Example:
            // container 600, vWD_nEnlever 100, row height 40, 5 rows gives min(500, 200) = 200, so
            // the list never grows taller than its rows.
            WDIndirection.get(vWD_sRub.getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, fr.pcsoft.wdjava.api.WDAPINum.min(new WDObjet[]{WDIndirection.get(vWD_sRub.getString(), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(vWD_nEnlever), WDIndirection.get(vWD_sRub.getString(), 4).getProp(EWDPropriete.PROP_HAUTEURLIGNE).opMult(WDIndirection.get(vWD_sRub.getString(), 4).getProp(EWDPropriete.PROP_OCCURRENCE))}));
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_application_Quitte() {
        initExecProcGlobale("Application_Quitte");
        try {
            // The title is set before the dialog so that it applies to the next window opened.
            fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(GWDPTAO_Mobile.vWD_gsAppliTitre.getString());
            // The application closes only when the answer is 1.
            if (fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS)) ? (new WDChaineU("Confirm you exit the application?")) : (new WDChaineU("Confirmez-vous la sortie de l'application ?"))).getString()}).opEgal(1)) {
                fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_page_Annonce() {
        initExecProcGlobale("Page_Annonce");
        try {
            // An empty image name means no announcement, so the meeting list is shown instead.
            if (GWDPTAO_Mobile.vWD_gsImgAnnonce.opDiff("")) {
                WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).setProp(EWDPropriete.PROP_PLAN, 50);
                // Leaves a 20-unit margin on the width and, on the next line, on the height.
                WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).setProp(EWDPropriete.PROP_LARGEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_LARGEUR).opMoins(20));
                WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(20));
                // Aligns the close image to the right edge of the announcement, less its own width
                // and a margin of 20 or 60. Example: column 10, width 300, close width 30, margin
                // 20 gives 260.
                WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Ferme").getString(), 4).setProp(EWDPropriete.PROP_COLONNE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).getProp(EWDPropriete.PROP_COLONNE).opPlus(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Ferme").getString(), 4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(((GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) ? (new WDEntier4(20)) : (new WDEntier4(60)))));
                WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Ferme").getString(), 4).setProp(EWDPropriete.PROP_LIGNE, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).getProp(EWDPropriete.PROP_LIGNE).opPlus(((GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) ? (new WDEntier4(10)) : (new WDEntier4(50)))));

                // Téléchargement de l'image d'annonce
                if (fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(new WDChaineU("https://media.example/annonces/").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsImgAnnonce)).getString()).opEgal(true)) {
                    WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Annonce").getString(), 4).setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat(2));
                }
                else {
                    // On download failure the announcement image is left unchanged.
                    fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19);
                }
            }
            else {
                if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) {
                    fWD_fenetre_Change(new WDEntier4(1), new WDChaineU("FI_Meeting_Liste"));
                }
                else {
                    // When vWD_gnCible is not 1, the meeting list is loaded into the internal
                    // window instead of changing windows. The handler of ONG_Periode is then run.
                    fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting").getString(), 4), new WDChaineU("FI_Meeting_Liste"));
                    fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPTAO_Mobile.ms_Project.getFI_Meeting_Liste().mWD_ONG_Periode, 17);
                }
            }
        }
        finally {
            finExecProcGlobale();
        }
    }


// Global procedures for GPS position polling, push notification registration and reception,
// French or English date and time labels, and filling the leg list.

	public static void fWD_dernierePositionConnue()
	{
		initExecProcGlobale("Derni\u00e8rePositionConnue");
		try
		{
			WDObjet vWD_bThreadEnVie = new WDBooleen();
			WDObjet vWD_nMode = new WDEntier4();
			vWD_bThreadEnVie.setValeur(true);
			vWD_nMode.setValeur(1);
			// Each pass waits up to 1000 ms for a fix, and there is no other pause between
			// attempts. The loop runs until one of the exit tests below succeeds.
			while (vWD_bThreadEnVie.getBoolean())
			{
				WDAPIGPS.gpsInitParametre(vWD_nMode.getInt(), 66);
				GWDPTAO_Mobile.vWD_gPositionActuelle.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(1000)));
				// On failure, switch to the other GPS mode for the next attempt
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					// Toggles between modes 1 and 2, so successive failures alternate the two
					// modes.
					vWD_nMode.setValeur(vWD_nMode.opEgal(1) ? new WDEntier4(2) : new WDEntier4(1));
				}
				try
				{
					// The bitwise | evaluates all three tests. The loop ends on a stop request, a
					// GPS state of 2, or a valid position. A WDException raised while reading them
					// also ends the loop.
					if (GWDPTAO_Mobile.vWD_gbThreadStop.opEgal(true)
							| WDAPIGPS.gpsEtat().opEgal(2)
							| GWDPTAO_Mobile.vWD_gPositionActuelle
									.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(true))
					{
						vWD_bThreadEnVie.setValeur(false);
					}

				}
				catch (WDException e)
				{
					vWD_bThreadEnVie.setValeur(false);
				}
				finally
				{
					// Clears the error state in every case, so an error from one pass cannot carry
					// into the next one.
					WDException.reset();
				}

			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static void fWD_activationNotifPush(WDObjet vWD_bufToken, WDObjet vWD_sErreurNotif)
	{
		initExecProcGlobale("ActivationNotifPush");
		try
		{
			WDObjet vWD_sToken = new WDChaineU();
			WDObjet vWD_nAppli = new WDEntier4();
			vWD_bufToken = WDParametre.traiterParametre(vWD_bufToken, 1, false,
					WDParametre.TYPE_BUFFER);
			vWD_sErreurNotif = WDParametre.traiterParametre(vWD_sErreurNotif, 2, false,
					WDParametre.TYPE_CHAINE);
			// Names are trimmed before comparison. An unmatched name leaves the application code
			// at 0, and 0 is still sent.
			if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS LiveFFSA"))
			{
				vWD_nAppli.setValeur(1);
			}
			else if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS LiveACM"))
			{
				vWD_nAppli.setValeur(2);
			}
			else if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS Tour Auto"))
			{
				vWD_nAppli.setValeur(3);
			}
			// An empty token means registration failed, so the error text received is shown
			// instead of calling the service.
			if (WDAPIChaine.taille(vWD_bufToken).opSup(0))
			{
				vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_bufToken));
				// The second argument is "app;Db;Meet;number", for example "3;12;45;7" for the
				// third application name. The token is sent as hexadecimal text.
				WDWSManager.getClientWS("PKS_WebsrvNotif", "PKS_WebsrvNotif")
						.invoquerMethode("WS_AjouteIdentifiantAndroid",
								new WDObjet[] { vWD_sToken, vWD_nAppli.opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Db).opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Meet).opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gsMonMunero) });
			}
			else
			{
				WDAPIDialogue.info(new WDChaineU(
						"Erreur d'enregistrement : ").opPlus(vWD_sErreurNotif).getString());
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static void fWD_receptionNotifPush(WDObjet vWD_maNotif)
	{
		initExecProcGlobale("R\u00e9ceptionNotifPush");
		try
		{
			vWD_maNotif = WDParametre.traiterParametreClasse(vWD_maNotif, 1, false,
					WDNotification.class, 111);
			// Only the notification's content is passed to the window.
			WDAPIFenetre.ouvreFille(GWDPTAO_Mobile.ms_Project.mWD_FEN_Notification,
					new WDObjet[] { vWD_maNotif.getProp(EWDPropriete.PROP_CONTENU) });
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static WDObjet fWD_date_Libelle(WDObjet vWD_dJourDate)
	{
		initExecProcGlobale("Date_Libell\u00e9");
		WDObjet vWD_sDateLib;
		try
		{
			WDObjet vWD_sJourSemaine = new WDChaineU();
			WDObjet vWD_sJourMois = new WDChaineU();
			WDObjet vWD_sJourExtension = new WDChaineU();
			vWD_sDateLib = new WDChaineU();
			vWD_dJourDate = WDParametre.traiterParametre(vWD_dJourDate, 1, false,
					WDParametre.TYPE_DATE);
			// Weekday 1 is Monday and 7 is Sunday. Any other value leaves the weekday empty.
			if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(1))
			{
				vWD_sJourSemaine.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Monday")
						: new WDChaineU("Lundi"));
			}
			else
			{
				if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(2))
				{
					vWD_sJourSemaine.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
							"Tuesday") : new WDChaineU("Mardi"));
				}
				else
				{
					if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(3))
					{
						vWD_sJourSemaine.setValeur(WDAPIVM.nation()
								.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Wednesday") : new WDChaineU(
										"Mercredi"));
					}
					else
					{
						if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(4))
						{
							vWD_sJourSemaine.setValeur(WDAPIVM.nation()
									.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Thursday") : new WDChaineU(
											"Jeudi"));
						}
						else
						{
							if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(5))
							{
								vWD_sJourSemaine.setValeur(WDAPIVM.nation()
										.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Friday") : new WDChaineU(
												"Vendredi"));
							}
							else
							{
								if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(6))
								{
									vWD_sJourSemaine.setValeur(WDAPIVM.nation()
											.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Saturday") : new WDChaineU(
													"Samedi"));
								}
								else
								{
									if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(7))
									{
										vWD_sJourSemaine.setValeur(WDAPIVM.nation()
												.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("Sunday") : new WDChaineU(
														"Dimanche"));
									}

								}

							}

						}

					}

				}

			}
			// Months outside 1 to 12 leave the month name empty.
			if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(1))
			{
				vWD_sJourMois.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("January")
						: new WDChaineU("Janvier"));
			}
			else
			{
				if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(2))
				{
					vWD_sJourMois.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
							"February") : new WDChaineU("F\u00e9vrier"));
				}
				else
				{
					if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(3))
					{
						vWD_sJourMois.setValeur(WDAPIVM.nation()
								.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("March") : new WDChaineU("Mars"));
					}
					else
					{
						if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(4))
						{
							vWD_sJourMois.setValeur(WDAPIVM.nation()
									.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("April") : new WDChaineU(
											"Avril"));
						}
						else
						{
							if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(5))
							{
								vWD_sJourMois.setValeur(WDAPIVM.nation()
										.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("May") : new WDChaineU("Mai"));
							}
							else
							{
								if (vWD_dJourDate
										.getProp(EWDPropriete.PROP_MOIS).opEgal(6))
								{
									vWD_sJourMois.setValeur(WDAPIVM.nation()
											.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("June") : new WDChaineU(
													"Juin"));
								}
								else
								{
									if (vWD_dJourDate
											.getProp(EWDPropriete.PROP_MOIS).opEgal(7))
									{
										vWD_sJourMois.setValeur(WDAPIVM.nation()
												.opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("July") : new WDChaineU(
														"Juillet"));
									}
									else
									{
										if (vWD_dJourDate
												.getProp(EWDPropriete.PROP_MOIS).opEgal(8))
										{
											vWD_sJourMois
													.setValeur(WDAPIVM.nation()
															.opEgal(
																	WDAPIVM.NATION_ANGLAIS) ? new WDChaineU("August") : new WDChaineU(
																			"Ao\u00fbt"));
										}
										else
										{
											if (vWD_dJourDate.getProp(
													EWDPropriete.PROP_MOIS).opEgal(9))
											{
												vWD_sJourMois.setValeur(
														WDAPIVM.nation()
																.opEgal(
																		WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
																				"September") : new WDChaineU(
																						"Septembre"));
											}
											else
											{
												if (vWD_dJourDate
														.getProp(
																EWDPropriete.PROP_MOIS)
														.opEgal(10))
												{
													vWD_sJourMois
															.setValeur(WDAPIVM
																	.nation()
																	.opEgal(
																			WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
																					"October") : new WDChaineU(
																							"Octobre"));
												}
												else
												{
													if (vWD_dJourDate
															.getProp(
																	EWDPropriete.PROP_MOIS)
															.opEgal(11))
													{
														vWD_sJourMois
																.setValeur(WDAPIVM
																		.nation()
																		.opEgal(
																				WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
																						"November") : new WDChaineU(
																								"Novembre"));
													}
													else
													{
														if (vWD_dJourDate
																.getProp(
																		EWDPropriete.PROP_MOIS)
																.opEgal(12))
														{
															vWD_sJourMois
																	.setValeur(WDAPIVM
																			.nation()
																			.opEgal(
																					WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
																							"December") : new WDChaineU(
																									"D\u00e9cembre"));
														}
													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}
			// Ordinal suffix for English only. 11, 12 and 13 fall through to "th", as do all days
			// not listed.
			if (WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))
			{
				if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(1)
						|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(21)
						|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(31))
				{
					vWD_sJourExtension.setValeur("st");
				}
				else
				{
					if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(2)
							|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR)
									.opEgal(22))
					{
						vWD_sJourExtension.setValeur("nd");
					}
					else
					{
						if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(3)
								|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR)
										.opEgal(23))
						{
							vWD_sJourExtension.setValeur("rd");
						}
						else
						{
							vWD_sJourExtension.setValeur("th");
						}

					}

				}

			}
			if (WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS))
			{
				// English gives "Friday, March 22nd" followed by the year. French gives "Vendredi
				// 22 Mars" followed by the year. Nation 3 is the only value treated as English.
				vWD_sDateLib.setValeur(
						vWD_sJourSemaine.opPlus(", ")
								.opPlus(vWD_sJourMois)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR))
								.opPlus(vWD_sJourExtension)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_ANNEE)));
			}
			else
			{
				vWD_sDateLib.setValeur(
						vWD_sJourSemaine.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR))
								.opPlus(" ")
								.opPlus(vWD_sJourMois)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_ANNEE)));
			}

		}
		finally
		{
			finExecProcGlobale();
		}

		return vWD_sDateLib;
	}


	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec,
			WDObjet vWD_nPosHeu, WDObjet vWD_bSupHeu, WDObjet vWD_nModeTem)
	{
		initExecProcGlobale("Formate_Heure");
		try
		{
			WDObjet vWD_bNegatif = new WDBooleen();
			WDObjet vWD_nHeure_En_Milliemes = new WDEntier4();
			WDObjet vWD_sHeure_Fmt = new WDChaineU();
			WDObjet vWD_sMilliemes = new WDChaineU();
			WDObjet vWD_nSecondes = new WDEntier4();
			WDObjet vWD_nHeures = new WDEntier4();
			WDObjet vWD_Lg = new WDEntier4();

			// The sign is noted here and added back at the end. All arithmetic below works on the
			// absolute value in milliseconds.
			vWD_bNegatif.setValeur(vWD_nHeu.opInf(0) ? new WDBooleen(true) : new WDBooleen(
					false));
			vWD_nHeure_En_Milliemes.setValeur(vWD_nHeu.opDiff(0) ? WDAPIMath.abs(vWD_nHeu)
					: new WDEntier4(0));
			// Mode 0 formats a clock string. Any other mode returns the signed value in seconds,
			// unformatted.
			if (vWD_nModeTem.opEgal(0))
			{
				// Zero skips formatting and yields an empty string.
				if (vWD_nHeure_En_Milliemes.opDiff(0))
				{
					// One day is subtracted once. For example, 90,000,000 ms becomes 3,600,000 ms,
					// which is 01:00:00.
					if (vWD_nHeure_En_Milliemes.opSupEgal(86400000))
					{
						vWD_nHeure_En_Milliemes.setValeur(vWD_nHeure_En_Milliemes
								.opMoins(86400000));
					}
					vWD_nSecondes.setValeur(WDAPIMath.partieEntiere(vWD_nHeure_En_Milliemes
							.opDiv(1000)));
					vWD_nHeures.setValeur(WDAPIMath.partieEntiere(vWD_nSecondes
							.opDiv(3600)));
					{
						WDObjet selonPos = vWD_nPosHeu;
						if (selonPos.opEgal(0))
						{
							vWD_Lg.setValeur(5);
						}
						else if (selonPos.opEgal(1))
						{
							vWD_Lg.setValeur(7);
						}
						else if (selonPos.opEgal(2))
						{
							// Position 2 drops the leading zero of the hour only when the hour is
							// below 10.
							vWD_Lg.setValeur(vWD_nHeures.opSup(9) ? new WDEntier4(8)
									: new WDEntier4(7));
						}
						else
						{
							vWD_Lg.setValeur(8);
						}
					}
					// Forces "MM:SS" for durations under an hour when hours are to be suppressed,
					// whatever the position chosen.
					if (vWD_bSupHeu.opEgal(true) & vWD_nSecondes.opInf(3600))
					{
						vWD_Lg.setValeur(5);
					}
					// Last three digits of the absolute value. For 3,723,456 ms this gives "456", and
					// "040" for -40 ms. With precision 1 and position 2, the result is "1:02:03.4".
					vWD_sMilliemes.setValeur(WDAPIChaine.droite(new WDChaineU("000").opPlus(
							vWD_nHeure_En_Milliemes), 3));
					try
					{
						// The time is built from hundredths of a second, hence seconds × 100.
						// droite keeps the last Lg characters of "HH:MM:SS": 5 gives "MM:SS", 7
						// gives "H:MM:SS" and 8 gives the full string.
						vWD_sHeure_Fmt.setValeur(WDAPIChaine.droite(
								WDAPIDate.heureVersChaine(WDAPIDate.entierVersHeure(vWD_nSecondes
										.opMult(100).getInt()), "HH:MM:SS"),
								vWD_Lg.getInt()));

						// Precision keeps the leftmost digits of the millisecond part. Values
						// above 3 cannot add more digits.
						if (vWD_nPrec.opSup(0))
						{
							vWD_sHeure_Fmt.setValeur(vWD_sHeure_Fmt.opPlus(new WDChaineU(".")
									.opPlus(WDAPIChaine.gauche(vWD_sMilliemes,
											vWD_nPrec.getInt()))));
						}

					}
					catch (WDException e)
					{
						// On failure the text becomes empty. A negative input still gets its "-"
						// prefix afterwards.
						vWD_sHeure_Fmt.setValeur("");
					}
					finally
					{
						WDException.reset();
					}

				}
				vWD_sHeure_Fmt.setValeur((vWD_bNegatif.opEgal(true) ? new WDChaineU("-")
						: new WDChaineU("")).opPlus(vWD_sHeure_Fmt));
			}
			else
			{
				vWD_sHeure_Fmt.setValeur(vWD_nHeu.opDiv(1000));
			}
			// The final result is trimmed.
			return WDAPIChaine.sansEspace(vWD_sHeure_Fmt);

		}
		finally
		{
			finExecProcGlobale();
		}

	}
	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec)
	{
		// Defaults: position 2, no hour suppression, mode 0.
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, new WDEntier4(2), new WDBooleen(false),
				new WDEntier4(0));
	}

	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec, WDObjet vWD_nPosHeu)
	{
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, vWD_nPosHeu, new WDBooleen(false),
				new WDEntier4(0));
	}

	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec, WDObjet vWD_nPosHeu,
			WDObjet vWD_bSupHeu)
	{
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, vWD_nPosHeu, vWD_bSupHeu,
				new WDEntier4(0));
	}

	public static void fWD_etape_Liste(WDObjet vWD_sListe, WDObjet vWD_nMode)
	{
		initExecProcGlobale("Etape_Liste");
		try
		{
			vWD_sListe = WDParametre.traiterParametre(vWD_sListe, 1, false,
					WDParametre.TYPE_CHAINE);
			vWD_nMode = WDParametre.traiterParametre(vWD_nMode, 2, false,
					WDParametre.TYPE_ENTIER);
			WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
					"Legs downloading...") : new WDChaineU("Lecture des \u00e9tapes...")).getString());
			// The list is cleared before the web service call, so on a service error it stays
			// empty.
			WDAPIListe.listeSupprimeTout(WDIndirection.get(vWD_sListe.getString(),
					4));
			GWDPTAO_Mobile.vWD_gResWSEtapeListe.setValeur(WDWSManager.getClientWS(
					"PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_EtapeListe",
							new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			if (!WDObjet.ErreurDetectee.opEgal(true))
			{
				// The global counter gnInd is shared, and this loop leaves it one past the last
				// leg.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd
						.opInfEgal(GWDPTAO_Mobile.vWD_gResWSEtapeListe.get(
								"WS_EtapeListeResult").getProp(EWDPropriete.PROP_OCCURRENCE)))
				{
					// Mode 1 skips the first leg
					if ((vWD_nMode.opEgal(0) | (vWD_nMode.opEgal(1) & GWDPTAO_Mobile.vWD_gnInd.opDiff(1))))
					{
						// Each row shows sLibelle, with nNum attached through gLien as the row's
						// link value.
						WDAPIListe.listeAjoute(WDIndirection.get(vWD_sListe.getString(),
								4), GWDPTAO_Mobile.vWD_gResWSEtapeListe.get(
										"WS_EtapeListeResult")
										.get(GWDPTAO_Mobile.vWD_gnInd)
										.get("sLibelle")
										.opPlus(WDAPIDessin.gLien(GWDPTAO_Mobile.vWD_gResWSEtapeListe
												.get("WS_EtapeListeResult")
												.get(GWDPTAO_Mobile.vWD_gnInd)
												.get("nNum")
												.getString()))
										.getString());
					}
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
				// Mode 0 resets the current leg number to 0. Any other mode gets the two extra
				// rows below instead.
				if (vWD_nMode.opEgal(0))
				{
					GWDPTAO_Mobile.vWD_gnEtape_Num.setValeur(0);
				}
				else
				{
					// "All Legs" is inserted at position 1 with link value 0, and "Leg of the day"
					// is appended with link value 99. Neither value comes from the service.
					WDAPIListe.listeInsere(WDIndirection.get(vWD_sListe.getString(),
							4), (WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
									"All Legs") : new WDChaineU("Toutes les \u00e9tapes")).opPlus(WDAPIDessin
											.gLien(new WDEntier4(0).getString())).getString(),
											new WDEntier4(1));
					WDAPIListe
							.listeAjoute(WDIndirection.get(vWD_sListe.getString(),
									4), (WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? new WDChaineU(
											"Leg of the day")
									: new WDChaineU("Etape du jour")).opPlus(WDAPIDessin
											.gLien(new WDEntier4(99).getString()))
											.getString());
				}
			}
			else
			{
				// The web-service error message is shown with the error details as its parameter.
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),
						new String[] { WDAPIVM.erreurInfo().getString() });
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}

}
