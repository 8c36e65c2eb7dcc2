package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Reads the parameter file "PKS_Param" line by line into the global settings and then
// sets up the language and the default values.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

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
			if (GWDPTAO_Mobile.vWD_gnLangue.opDiff(3)
					& GWDPTAO_Mobile.vWD_gnLangue.opDiff(5)) {
				GWDPTAO_Mobile.vWD_gnLangue.setValeur(5);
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
}
