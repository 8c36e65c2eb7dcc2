package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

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
                    vWD_sMessage.setValeur(((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(3)) ? (new WDChaineU("My position was not able to be automatically determined")) : (new WDChaineU("Ma position n'a pas pu \u00eatre d\u00e9termin\u00e9e automatiquement"))));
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
                vWD_sMessage.setValeur(((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(3)) ? (new WDChaineU("Inaccessible GPS: my position cannot be automatically determined")) : (new WDChaineU("GPS inaccessible: ma position ne peut pas \u00eatre d\u00e9termin\u00e9e automatiquement"))));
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
            // uses the internal window chosen by vWD_sPos: "G" selects FI_Meeting_Liste, any other
            // value FI_ECran0.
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
            if (fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{((fr.pcsoft.wdjava.api.WDAPIVM.nation().opEgal(3)) ? (new WDChaineU("Confirm you exit the application?")) : (new WDChaineU("Confirmez-vous la sortie de l'application ?"))).getString()}).opEgal(1)) {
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

}
