/*
 * Holds the application's global state and its windows, and runs its start-up. Globals are static
 * fields that the constructor resets to fresh, typed empty values, so any window can reach them
 * without a project reference, and building a second project wipes them. The launcher's order
 * matters. First it constructs the project, which also points ms_Project at it. Then it calls
 * init, which fills the constants, reads settings and phone parameters, and registers for push
 * messages. Last it opens getFenetrePrincipale, whose choice depends on the gnCible value that
 * init sets.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotificationPush;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The project (one instance, ms_Project): its global variables, its windows and internal
 * windows (found by name through their getters), and its start (init), which the launcher runs
 * before opening getFenetrePrincipale().
 */
public class GWDPTAO_Mobile extends WDProjet
{
	/**
	 * Static handle to the project, assigned in the constructor: it holds the most recently built
	 * instance and is null before the first one.
	 */
	public static GWDPTAO_Mobile ms_Project;

	// Variables globales du projet
	// Entiers
	public static WDObjet vWD_gnActualiseAuto, vWD_gnAffichage_Largeur, vWD_gnAnim_PlanActif,
		vWD_gnAnimationType, vWD_gnAnnexe_Num, vWD_gnArchives_Categorie, vWD_gnArchives_Histo, vWD_gnAut,
		vWD_gnCible, vWD_gnEpreuve_Num, vWD_gnEtape_EnCours, vWD_gnEtape_Num, vWD_gnFenetre_Redessine,
		vWD_gnIDSeq, vWD_gnIDStatus, vWD_gnIdentUser, vWD_gnImagesNombre, vWD_gnInd, vWD_gnLangue,
		vWD_gnLangueCourante, vWD_gnMeet_Change, vWD_gnMeet_DataBase, vWD_gnMeet_EnCours,
		vWD_gnMeet_Lecture, vWD_gnMeet_Type, vWD_gnModeCarte, vWD_gnMsgMeetDataBase,
		vWD_gnMsgMeetEnCours, vWD_gnNotif_Db, vWD_gnNotif_Meet, vWD_gnOption_Numero, vWD_gnPlateau_Num,
		vWD_gnSecurite, vWD_gnTypeFichier;
	// Chaînes
	public static WDObjet vWD_gsAnim_PlanChamp, vWD_gsAppliNom, vWD_gsAppliTitre,
		vWD_gsArchives_Annee, vWD_gsChampionnat, vWD_gsChampionnatChoisi, vWD_gsEmail,
		vWD_gsEpreuve_Code, vWD_gsEpreuve_Lib, vWD_gsEtape_Lib, vWD_gsFenetreInterne_Nom,
		vWD_gsFenetreInterne_Ref, vWD_gsFenetre_Principale, vWD_gsGroupe_Code, vWD_gsIDMob, vWD_gsIDPin,
		vWD_gsIMEI, vWD_gsIdentPwd, vWD_gsIdentUser, vWD_gsImgAnnonce, vWD_gsMonMunero, vWD_gsMsgMonEtat,
		vWD_gsMsgMonNumero, vWD_gsMsg_WebSrv, vWD_gsNomFichier, vWD_gsOption_Libelle, vWD_gsOptions,
		vWD_gsRadioUrl, vWD_gsRepDownloadTel;
	// Booléens
	public static WDObjet vWD_gbAffichageDeclenche, vWD_gbArchives, vWD_gbClassement_Indice,
		vWD_gbClassement_Team, vWD_gbMeet_Defaut, vWD_gbPDFEfface, vWD_gbParamEnregistre, vWD_gbPlateau,
		vWD_gbRadioDefaut, vWD_gbRadioEcoute, vWD_gbRadioStatus, vWD_gbSensVidageFenetres,
		vWD_gbTableauBordFenetre1, vWD_gbThreadStop;
	// Résultats des webservices (variants)
	public static WDObjet vWD_gResWSAnnees, vWD_gResWSAnnexes, vWD_gResWSAuthentification_Pilote3,
		vWD_gResWSEpreuvesListeSimple, vWD_gResWSEtapeListe, vWD_gResWSFichierHoraires,
		vWD_gResWSGpsLive_Insert, vWD_gResWSGroupes, vWD_gResWSImagesListe, vWD_gResWSMaPosition,
		vWD_gResWSMeetingCtg, vWD_gResWSMeetingHst, vWD_gResWSPlateau, vWD_gResWSSplitInter,
		vWD_gResWSSplitTemps1, vWD_gResWSWebSrvDispo;
	// Position GPS (variant)
	public static WDObjet vWD_gPositionActuelle;
	// Structures de lecture des webservices
	public static WDObjet vWD_gstValAnnee, vWD_gstValAnnexe, vWD_gstValGroupe, vWD_gstValMeetingCtg,
		vWD_gstValMeetingHst, vWD_gstValPlateau;
	// Tableaux
	public static WDObjet vWD_gtabAnnee, vWD_gtabAnnexe, vWD_gtabFenetre_Courante,
		vWD_gtabFenetre_Prec, vWD_gtabGroupe, vWD_gtabMeetingCtg, vWD_gtabMeetingHst, vWD_gtabPlateau,
		vWD_gtabToolButton;

	// Fenêtres du projet
	public GWDFFEN_Principale mWD_FEN_Principale = new GWDFFEN_Principale();
	/**
	 * Like every window field, this is built by its field initialiser, which Java runs after
	 * super() and before the constructor body. So a window's constructor still sees ms_Project as
	 * null, or pointing at an earlier project, and sees the globals not yet reset.
	 */
	public GWDFFEN_Principale_Tablette mWD_FEN_Principale_Tablette = new GWDFFEN_Principale_Tablette();
	/**
	 * FEN_POI and FEN_Notification have no getter in this class; other code reaches them through
	 * these public fields.
	 */
	public GWDFFEN_POI mWD_FEN_POI = new GWDFFEN_POI();
	public GWDFFEN_Notification mWD_FEN_Notification = new GWDFFEN_Notification();

	// Fenêtres internes du projet
	private final GWDFIFI_Abandon_Signale mWD_FI_Abandon_Signale = new GWDFIFI_Abandon_Signale();
	/**
	 * The internal windows are final and created once per project, so their getters always return
	 * the same instance, and whatever state one caller leaves in it is what the next caller finds.
	 */
	private final GWDFIFI_ClassementCircuit mWD_FI_ClassementCircuit = new GWDFIFI_ClassementCircuit();
	private final GWDFIFI_Classements mWD_FI_Classements = new GWDFIFI_Classements();
	private final GWDFIFI_Commentaires_Affiche mWD_FI_Commentaires_Affiche = new GWDFIFI_Commentaires_Affiche();
	private final GWDFIFI_EngagesCircuit mWD_FI_EngagesCircuit = new GWDFIFI_EngagesCircuit();
	private final GWDFIFI_Meeting_Liste mWD_FI_Meeting_Liste = new GWDFIFI_Meeting_Liste();
	private final GWDFIFI_Navigation mWD_FI_Navigation = new GWDFIFI_Navigation();
	private final GWDFIFI_OptionDetail mWD_FI_OptionDetail = new GWDFIFI_OptionDetail();
	private final GWDFIFI_Preferences mWD_FI_Preferences = new GWDFIFI_Preferences();
	private final GWDFIFI_SecuritePublic mWD_FI_SecuritePublic = new GWDFIFI_SecuritePublic();
	private final GWDFIFI_Split mWD_FI_Split = new GWDFIFI_Split();
	private final GWDFIFI_TableauBord mWD_FI_TableauBord = new GWDFIFI_TableauBord();
	private final GWDFIFI_TableauBordCircuit mWD_FI_TableauBordCircuit = new GWDFIFI_TableauBordCircuit();

	public GWDPTAO_Mobile()
	{
		// The order is super(), then ms_Project, then the globals, so anything built during
		// declarerGlobales can already reach this project through ms_Project.
		super();
		ms_Project = this;
		// The globals are static, so this call replaces every one of them with a new empty object;
		// references that earlier code took to the old objects keep pointing at the old objects.
		declarerGlobales();
	}

	/**
	 * The getters return the window fields directly; no window is created or copied here.
	 */
	public GWDFFEN_Principale getFEN_Principale() { return mWD_FEN_Principale; }
	public GWDFFEN_Principale_Tablette getFEN_Principale_Tablette() { return mWD_FEN_Principale_Tablette; }
	public GWDFIFI_Abandon_Signale getFI_Abandon_Signale() { return mWD_FI_Abandon_Signale; }
	public GWDFIFI_ClassementCircuit getFI_ClassementCircuit() { return mWD_FI_ClassementCircuit; }
	public GWDFIFI_Classements getFI_Classements() { return mWD_FI_Classements; }
	public GWDFIFI_Commentaires_Affiche getFI_Commentaires_Affiche() { return mWD_FI_Commentaires_Affiche; }
	public GWDFIFI_EngagesCircuit getFI_EngagesCircuit() { return mWD_FI_EngagesCircuit; }
	public GWDFIFI_Meeting_Liste getFI_Meeting_Liste() { return mWD_FI_Meeting_Liste; }
	public GWDFIFI_Navigation getFI_Navigation() { return mWD_FI_Navigation; }
	public GWDFIFI_OptionDetail getFI_OptionDetail() { return mWD_FI_OptionDetail; }
	public GWDFIFI_Preferences getFI_Preferences() { return mWD_FI_Preferences; }
	public GWDFIFI_SecuritePublic getFI_SecuritePublic() { return mWD_FI_SecuritePublic; }
	public GWDFIFI_Split getFI_Split() { return mWD_FI_Split; }
	public GWDFIFI_TableauBord getFI_TableauBord() { return mWD_FI_TableauBord; }
	public GWDFIFI_TableauBordCircuit getFI_TableauBordCircuit() { return mWD_FI_TableauBordCircuit; }

	/**
	 * The window opened at start: FEN_Principale on a phone, FEN_Principale_Tablette on a tablet.
	 */
	public WDFenetre getFenetrePrincipale()
	{
		// Only a gnCible equal to 2 gives the tablet window; any other value gives the phone
		// window. init stores 2 or 1, so the result is only meaningful once init has run.
		return vWD_gnCible.opEgal(2) ? mWD_FEN_Principale_Tablette : mWD_FEN_Principale;
	}

	/**
	 * Each global takes its type and its empty value (a new project starts from blank globals).
	 */
	private static void declarerGlobales()
	{
		// Entiers
		vWD_gnActualiseAuto = new WDEntier4();
		// Each integer global starts as a new WDEntier4, so none is null once the constructor
		// returns; the same holds for every group below.
		vWD_gnAffichage_Largeur = new WDEntier4();
		vWD_gnAnim_PlanActif = new WDEntier4();
		vWD_gnAnimationType = new WDEntier4();
		vWD_gnAnnexe_Num = new WDEntier4();
		vWD_gnArchives_Categorie = new WDEntier4();
		vWD_gnArchives_Histo = new WDEntier4();
		vWD_gnAut = new WDEntier4();
		// Stays at its empty value until init sets it to 1 or 2; getFenetrePrincipale reads it.
		vWD_gnCible = new WDEntier4();
		vWD_gnEpreuve_Num = new WDEntier4();
		vWD_gnEtape_EnCours = new WDEntier4();
		vWD_gnEtape_Num = new WDEntier4();
		vWD_gnFenetre_Redessine = new WDEntier4();
		vWD_gnIDSeq = new WDEntier4();
		vWD_gnIDStatus = new WDEntier4();
		vWD_gnIdentUser = new WDEntier4();
		vWD_gnImagesNombre = new WDEntier4();
		vWD_gnInd = new WDEntier4();
		vWD_gnLangue = new WDEntier4();
		vWD_gnLangueCourante = new WDEntier4();
		vWD_gnMeet_Change = new WDEntier4();
		vWD_gnMeet_DataBase = new WDEntier4();
		vWD_gnMeet_EnCours = new WDEntier4();
		vWD_gnMeet_Lecture = new WDEntier4();
		vWD_gnMeet_Type = new WDEntier4();
		vWD_gnModeCarte = new WDEntier4();
		vWD_gnMsgMeetDataBase = new WDEntier4();
		vWD_gnMsgMeetEnCours = new WDEntier4();
		vWD_gnNotif_Db = new WDEntier4();
		vWD_gnNotif_Meet = new WDEntier4();
		vWD_gnOption_Numero = new WDEntier4();
		vWD_gnPlateau_Num = new WDEntier4();
		vWD_gnSecurite = new WDEntier4();
		vWD_gnTypeFichier = new WDEntier4();
		// Chaînes
		vWD_gsAnim_PlanChamp = new WDChaineU();
		vWD_gsAppliNom = new WDChaineU();
		vWD_gsAppliTitre = new WDChaineU();
		vWD_gsArchives_Annee = new WDChaineU();
		vWD_gsChampionnat = new WDChaineU();
		vWD_gsChampionnatChoisi = new WDChaineU();
		vWD_gsEmail = new WDChaineU();
		vWD_gsEpreuve_Code = new WDChaineU();
		vWD_gsEpreuve_Lib = new WDChaineU();
		vWD_gsEtape_Lib = new WDChaineU();
		vWD_gsFenetreInterne_Nom = new WDChaineU();
		vWD_gsFenetreInterne_Ref = new WDChaineU();
		// init writes the window name that matches gnCible here, so it names the same window
		// getFenetrePrincipale returns.
		vWD_gsFenetre_Principale = new WDChaineU();
		vWD_gsGroupe_Code = new WDChaineU();
		vWD_gsIDMob = new WDChaineU();
		vWD_gsIDPin = new WDChaineU();
		vWD_gsIMEI = new WDChaineU();
		vWD_gsIdentPwd = new WDChaineU();
		vWD_gsIdentUser = new WDChaineU();
		vWD_gsImgAnnonce = new WDChaineU();
		vWD_gsMonMunero = new WDChaineU();
		vWD_gsMsgMonEtat = new WDChaineU();
		vWD_gsMsgMonNumero = new WDChaineU();
		vWD_gsMsg_WebSrv = new WDChaineU();
		vWD_gsNomFichier = new WDChaineU();
		vWD_gsOption_Libelle = new WDChaineU();
		vWD_gsOptions = new WDChaineU();
		vWD_gsRadioUrl = new WDChaineU();
		vWD_gsRepDownloadTel = new WDChaineU();
		// Booléens
		vWD_gbAffichageDeclenche = new WDBooleen();
		vWD_gbArchives = new WDBooleen();
		vWD_gbClassement_Indice = new WDBooleen();
		vWD_gbClassement_Team = new WDBooleen();
		vWD_gbMeet_Defaut = new WDBooleen();
		vWD_gbPDFEfface = new WDBooleen();
		vWD_gbParamEnregistre = new WDBooleen();
		vWD_gbPlateau = new WDBooleen();
		vWD_gbRadioDefaut = new WDBooleen();
		vWD_gbRadioEcoute = new WDBooleen();
		vWD_gbRadioStatus = new WDBooleen();
		vWD_gbSensVidageFenetres = new WDBooleen();
		vWD_gbTableauBordFenetre1 = new WDBooleen();
		vWD_gbThreadStop = new WDBooleen();
		// Résultats des webservices (variants)
		vWD_gResWSAnnees = new WDVariant();
		vWD_gResWSAnnexes = new WDVariant();
		vWD_gResWSAuthentification_Pilote3 = new WDVariant();
		vWD_gResWSEpreuvesListeSimple = new WDVariant();
		vWD_gResWSEtapeListe = new WDVariant();
		vWD_gResWSFichierHoraires = new WDVariant();
		vWD_gResWSGpsLive_Insert = new WDVariant();
		vWD_gResWSGroupes = new WDVariant();
		vWD_gResWSImagesListe = new WDVariant();
		vWD_gResWSMaPosition = new WDVariant();
		vWD_gResWSMeetingCtg = new WDVariant();
		vWD_gResWSMeetingHst = new WDVariant();
		vWD_gResWSPlateau = new WDVariant();
		vWD_gResWSSplitInter = new WDVariant();
		vWD_gResWSSplitTemps1 = new WDVariant();
		vWD_gResWSWebSrvDispo = new WDVariant();
		// Position GPS (variant)
		vWD_gPositionActuelle = new WDVariant();
		// Structures de lecture des webservices
		vWD_gstValAnnee = new GWDCSTAnnee();
		// One structure object per global; everything that reads it through the static field
		// shares that same instance.
		vWD_gstValAnnexe = new GWDCSTAnnexe();
		vWD_gstValGroupe = new GWDCSTGroupe();
		vWD_gstValMeetingCtg = new GWDCSTMeetingCtg();
		vWD_gstValMeetingHst = new GWDCSTMeetingHst();
		vWD_gstValPlateau = new GWDCSTPlateau();
		// Tableaux
		vWD_gtabAnnee = new WDTableauSimple(1,new int[]{0},0,GWDCSTAnnee.class);
		vWD_gtabAnnexe = new WDTableauSimple(1,new int[]{0},0,GWDCSTAnnexe.class);
		// Unlike the structure arrays, this is created with 10 instead of 0 in its size array and
		// with the string element type; gtabToolButton below uses 11 with integers.
		vWD_gtabFenetre_Courante = new WDTableauSimple(1,new int[]{10},0,WDParametre.TYPE_CHAINE);
		vWD_gtabFenetre_Prec = new WDTableauSimple(1,new int[]{10},0,WDParametre.TYPE_CHAINE);
		vWD_gtabGroupe = new WDTableauSimple(1,new int[]{0},0,GWDCSTGroupe.class);
		vWD_gtabMeetingCtg = new WDTableauSimple(1,new int[]{0},0,GWDCSTMeetingCtg.class);
		vWD_gtabMeetingHst = new WDTableauSimple(1,new int[]{0},0,GWDCSTMeetingHst.class);
		vWD_gtabPlateau = new WDTableauSimple(1,new int[]{0},0,GWDCSTPlateau.class);
		vWD_gtabToolButton = new WDTableauSimple(1,new int[]{11},0,WDParametre.TYPE_ENTIER);
	}

	/**
	 * Initialisation du projet, run by the launcher while the current activity is the launcher's
	 * (EnModeTablette reads its screen): the constants, the settings file (Param_Lit), the
	 * phone's parameters (Paramètres_Tél) and the registration for push messages. The launcher
	 * then opens getFenetrePrincipale(), whose init runs Application_Ouvre.
	 */
	public void init()
	{
		// The application name and title are fixed text here, not read from the settings.
		vWD_gsAppliNom.setValeur("PKS Tour Auto");
		vWD_gsAppliTitre.setValeur("PKS Tour Auto");
		// Example: on a tablet EnModeTablette is true and gnCible becomes 2; the next line then
		// stores FEN_Principale_Tablette, and getFenetrePrincipale later returns the tablet
		// window. On a phone the values are 1 and FEN_Principale.
		vWD_gnCible.setValeur(GWDCPCOL_ProceduresGlobales.EnModeTablette() ? 2 : 1);
		// Must come after the gnCible assignment, since it reads that value.
		vWD_gsFenetre_Principale.setValeur(vWD_gnCible.opEgal(2) ? "FEN_Principale_Tablette" : "FEN_Principale");
		vWD_gsAnim_PlanChamp.setValeur("FI_Ecran0");
		String sRadioUrl = WDWSManager.getParametre("radio_url");
		// A null parameter is stored as an empty string, so gsRadioUrl always holds text.
		vWD_gsRadioUrl.setValeur(sRadioUrl == null ? "" : sRadioUrl);
		GWDCPCOL_ProceduresGlobales.fWD_param_Lit();
		// The web-service error message, in the language Param_Lit has just set; the callers give
		// the error text (ErreurInfo) as its parameter, shown below it.
		vWD_gsMsg_WebSrv.setValeur(WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ? "Communication error with the server:" : "Erreur de communication avec le serveur :");
		GWDCPCOL_ProceduresGlobales.fWD_parametres_Tel();
		// Push messages: the answer to the registration goes to ActivationNotifPush, each message
		// to RéceptionNotifPush; they are sent by the notification web service.
		WDNotificationPush.activer("COL_ProcéduresGlobales.ActivationNotifPush","COL_ProcéduresGlobales.RéceptionNotifPush","PKS_WebsrvNotif");
	}
}
