package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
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

}
