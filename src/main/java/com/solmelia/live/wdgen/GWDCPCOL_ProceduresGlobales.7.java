package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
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
			WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice");
			((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).setValeur(clientWS.invoquerMethode("WS_WebSrvDispo", new WDObjet[]{((WDObjet)GWDPTAO_Mobile.vWD_gsAppliNom)}));
			if (WDObjet.ErreurDetectee.opEgal(false))
			{
				// With zero or several entries, the globals below keep their previous values.
				if (((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).get("WS_WebSrvDispoResult").getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1))
				{
					if (((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).get("WS_WebSrvDispoResult").get(1).get("nOK").opEgal(1))
					{
						// The announcement image, security and image count are copied even when
						// nOK is not 1.
						vWD_nRet.setValeur(1);
					}
					((WDObjet)GWDPTAO_Mobile.vWD_gsImgAnnonce).setValeur(((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).get("WS_WebSrvDispoResult").get(1).get("sImgAnnonce"));
					((WDObjet)GWDPTAO_Mobile.vWD_gnSecurite).setValeur(((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).get("WS_WebSrvDispoResult").get(1).get("nSecurite"));
					((WDObjet)GWDPTAO_Mobile.vWD_gnImagesNombre).setValeur(((WDObjet)GWDPTAO_Mobile.vWD_gResWSWebSrvDispo).get("WS_WebSrvDispoResult").get(1).get("nImagesNombre"));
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
			WDAPIDialogue.info(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Number ").opPlus(((WDObjet)vWD_sNum)).opPlus(" not found")):(new WDChaineU("Numéro ").opPlus(((WDObjet)vWD_sNum)).opPlus(" non trouvé"))).getString());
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
				WDAPIFenetre.titreSuivant(((WDObjet)GWDPTAO_Mobile.vWD_gsAppliTitre).getString());
				WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("You must be connected to the Internet to use this application")):(new WDChaineU("Vous devez être connecté au réseau internet pour pouvoir utiliser cette application"))).getString());
				WDAPIFenetre.ferme();
			}
			if (WDAPIVM.enModeTest().opEgal(true))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gsIMEI).setValeur("1234567890");
			}
			// A zero flag means the radio defaults were never stored. They are set here and
			// persisted through Param_Ecrit so this runs only once.
			if (((WDObjet)GWDPTAO_Mobile.vWD_gbRadioDefaut).opEgal(0))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gbRadioDefaut).setValeur(1);
				((WDObjet)GWDPTAO_Mobile.vWD_gbRadioEcoute).setValeur(1);
				fWD_param_Ecrit(((WDObjet)GWDPTAO_Mobile.vWD_gnMeet_EnCours), ((WDObjet)GWDPTAO_Mobile.vWD_gsMonMunero));
			}
			((WDObjet)GWDPTAO_Mobile.vWD_gnAut).setValeur(1);
			((WDObjet)GWDPTAO_Mobile.vWD_gbArchives).setValeur(true);
			if (((WDObjet)GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS Tour Auto"))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gbArchives).setValeur(((WDObjet)GWDPTAO_Mobile.vWD_gnAut).opEgal(1)?new WDBooleen(true):new WDBooleen(false));
			}
			if (((WDObjet)GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS LiveACM"))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gbArchives).setValeur(true);
			}
			WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).getString()), 1).setProp(EWDPropriete.PROP_PLAN, 0);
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
			WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).getString()), 1).setProp(EWDPropriete.PROP_TITRE, "");
			WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).getString()), 1).setProp(EWDPropriete.PROP_PLAN, 0);
			((WDObjet)GWDPTAO_Mobile.vWD_gnMeet_Lecture).setValeur(1);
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
	Boolean nEnModeTablette;
	Boolean nMin;

	// The division is between ints, so it truncates before the 2.0F comparison: 1080 px / 480 dpi
	// gives 2, which is not a tablet; 1600 / 320 gives 5, which is.
	nMin = (Boolean)(Math.min(getActiviteEnCours().getResources().getDisplayMetrics().widthPixels,
	getActiviteEnCours().getResources().getDisplayMetrics().heightPixels) / getActiviteEnCours().getResources().getDisplayMetrics().densityDpi <= 2.0F);
	nEnModeTablette = (Boolean)(!nMin);
	return (boolean)(nEnModeTablette);
	}

	public static WDObjet fWD_fenetre_InterneNom(WDObjet vWD_sFINom)
	{
		initExecProcGlobale("Fenetre_InterneNom");
		try
		{
			WDObjet vWD_sFen = new WDChaineU();

			// When the target is 1, "FI_Ecran0" is chosen whatever name is passed.
			if (((WDObjet)GWDPTAO_Mobile.vWD_gnCible).opEgal(1))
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
			return(((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(((WDObjet)vWD_sFINom)));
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
				if (((WDObjet)GWDPTAO_Mobile.vWD_gbRadioStatus).opEgal(false))
				{
					WDAPIFenetre.titreSuivant(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Trying starting radio, wait...")):(new WDChaineU("Démarrage radio, patientez..."))).getString());
					if (((WDObjet)GWDPTAO_Mobile.vWD_gbRadioEcoute).opEgal(true))
					{
						// A URL made only of spaces counts as missing, and the status stays false.
						if (WDAPIChaine.sansEspace(((WDObjet)GWDPTAO_Mobile.vWD_gsRadioUrl)).opDiff(""))
						{
							((WDObjet)GWDPTAO_Mobile.vWD_gbRadioStatus).setValeur(WDAPIMediaPlayer.multimediaJoue(WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".MM_Radio").getString()), 4), ((WDObjet)GWDPTAO_Mobile.vWD_gsRadioUrl).getString()));
							if (((WDObjet)GWDPTAO_Mobile.vWD_gbRadioStatus).opEgal(false))
							{
								WDAPIFenetre.titreSuivant("Radio live");
								WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Radio not available")):(new WDChaineU("Radio non disponible"))).getString());
							}
							else
							{
								WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".IMG_Radio_Down").getString()), 4));
							}
						}
						else
						{
							WDAPIFenetre.titreSuivant("Radio live");
							WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Radio not available")):(new WDChaineU("Radio non disponible"))).getString());
						}
					}
				}
				else
				{
					WDAPIMediaPlayer.multimediaFerme(WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".MM_Radio").getString()), 4));
					((WDObjet)GWDPTAO_Mobile.vWD_gbRadioStatus).setValeur(false);
					WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((((WDObjet)GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".IMG_Radio_Up").getString()), 4));
				}
				// The button label names the next action, so "Radio off" shows while playing. Both
				// nations use the same words.
				WDIndirection.get((vWD_sRub.getString()), 4).setProp(EWDPropriete.PROP_LIBELLE, ((((WDObjet)GWDPTAO_Mobile.vWD_gbRadioStatus).opEgal(true))?(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Radio off")):(new WDChaineU("Radio off")))):(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Radio on")):(new WDChaineU("Radio on"))))));
			}
			else
			{
				WDAPIDialogue.erreur(((WDAPIVM.nation().opEgal(3))?(new WDChaineU("Radio not available in test mode")):(new WDChaineU("Radio non disponible en mode test"))).getString());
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
			WDWSClient clientWS = WDWSManager.getClientWS("PKS_Webservice","PKS_Webservice");
			((WDObjet)GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple).setValeur(clientWS.invoquerMethode("WS_EpreuvesListeSimple", new WDObjet[]{((WDObjet)GWDPTAO_Mobile.vWD_gnMeet_DataBase), ((WDObjet)GWDPTAO_Mobile.vWD_gnMeet_EnCours), ((WDObjet)GWDPTAO_Mobile.vWD_gnLangue)}));
			if (!WDObjet.ErreurDetectee.opEgal(true))
			{
				((WDObjet)GWDPTAO_Mobile.vWD_gnInd).setValeur(1);
				while (true)
				{
					// Indexes run from 1 through the occurrence count inclusive; an empty result
					// adds no rows. The index is the shared global gnInd.
					if (!(((WDObjet)GWDPTAO_Mobile.vWD_gnInd).opInfEgal(((WDObjet)GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple).get("WS_EpreuvesListeSimpleResult").getProp(EWDPropriete.PROP_OCCURRENCE))))
					{
						break;
					}
					// Each row is the label followed by its number wrapped as a gLien link value.
					WDAPIListe.listeAjoute(WDIndirection.get((vWD_sRub.getString()), 4), ((WDObjet)GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple).get("WS_EpreuvesListeSimpleResult").get(((WDObjet)GWDPTAO_Mobile.vWD_gnInd)).get("sLibelle").opPlus(WDAPIDessin.gLien(((WDObjet)GWDPTAO_Mobile.vWD_gResWSEpreuvesListeSimple).get("WS_EpreuvesListeSimpleResult").get(((WDObjet)GWDPTAO_Mobile.vWD_gnInd)).get("nNumero").getString())).getString());
					((WDObjet)GWDPTAO_Mobile.vWD_gnInd).opInc();
				}
			}
			else
			{
				// The details from ErreurInfo fill the parameter of the configured web service
				// message.
				WDAPIDialogue.erreur(((WDObjet)GWDPTAO_Mobile.vWD_gsMsg_WebSrv).getString(), 
					new String[]{WDAPIVM.erreurInfo().getString()});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
