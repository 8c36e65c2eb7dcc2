package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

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

}
