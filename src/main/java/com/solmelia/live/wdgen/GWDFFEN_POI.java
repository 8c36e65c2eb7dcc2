/*
 * Defines a small window that lets the user pick a point-of-interest type for a given latitude and
 * longitude, record it through a web service and add a matching marker to the main window's map.
 * The window receives the two coordinates as parameters in declarerGlobale, shows them in a label
 * in init, and then fills a repeated zone with eight fixed POI types. Each row carries an image, a
 * label and a numeric type code. Selecting a row builds a marker from the coordinates and that
 * row's values and calls WS_GpsLive_Insert; on success it names the marker from the returned
 * sequence number, stores that number and adds the marker to the map. Controls are built in
 * creerChamps and then configured and registered in initialiserObjet, and the window closes after
 * a handled selection or when the close button is clicked.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_POI extends WDFenetre {
   /**
    * Control fields stay null until creerChamps assigns them, and they are only usable after
    * initialiserObjet has configured each one.
    */
   public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
   public GWDZR_POI mWD_ZR_POI;
   public GWDLIB_Position mWD_LIB_Position;
   public GWDBTN_Fermer mWD_BTN_Fermer;
   /**
    * The coordinates hold WDVarNonAllouee.ref until declarerGlobale replaces them with the window
    * parameters; init and the row selection both read them afterwards.
    */
   public WDObjet vWD_rLatitude = WDVarNonAllouee.ref;
   public WDObjet vWD_rLongitude = WDVarNonAllouee.ref;

   /**
    * Ties the activity to the single FEN_POI instance held by the project, so the activity and the
    * rest of the code address the same window object.
    */
   public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         return GWDPTAO_Mobile.ms_Project.mWD_FEN_POI;
      }

   }

   /**
    * Rebuilds the list of selectable POI types; init calls it each time the window opens.
    */
   public void fWD_pOI_Liste()
   {
      // initExecProcLocale is paired with finExecProcLocale in the finally block, so the end call
      // still runs if adding a row throws.
      initExecProcLocale("POI_Liste");
      try
      {
      // Remplissage de la zone répétée : image, libellé et type de chaque POI.
         WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_POI);
         // Each row is image, label text, type code, in the order of the zone's attributes; the
         // image is resolved by name from the main window, e.g. if gsFenetre_Principale is "FEN_A"
         // the path is "FEN_A.FI_Ecran0.IMG_Radar". Clearing first keeps repeated calls from
         // duplicating rows.
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Radar").getString(), 4) ,new WDChaineU("Radar"),new WDEntier4(9)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Divers").getString(), 4) ,new WDChaineU("Divers"),new WDEntier4(10)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Hotel").getString(), 4) ,new WDChaineU("H\u00f4tel"),new WDEntier4(11)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Départ").getString(), 4) ,new WDChaineU("Départ ES"),new WDEntier4(2)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Arrivée").getString(), 4) ,new WDChaineU("Arrivée ES"),new WDEntier4(3)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Stop").getString(), 4) ,new WDChaineU("Point-stop ES"),new WDEntier4(4)} );
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_ParcFermé").getString(), 4) ,new WDChaineU("Parc fermé"),new WDEntier4(6)} );
         // The type codes are not contiguous (9, 10, 11, 2, 3, 4, 6, 7); the code of the chosen
         // row is what gets sent to the web service, and the insertion order here is the display
         // order.
         WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_POI, new WDObjet[]{WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.IMG_Assistance").getString(), 4) ,new WDChaineU("Parc assistance"),new WDEntier4(7)} );
      }
      finally
      {
         finExecProcLocale();
      }
   }


   class GWDLIB_Fen_Titre extends WDLibelle
   {
      @Override
      public void activerEcoute() {
      }
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
         setQuid(2481388381558784539L) ;
         setChecksum("721907977") ;
         setNom("LIB_Fen_Titre") ;
         setType(3) ;
         setTypeSaisie(0) ;
         setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0")))) ;
         // Title text comes in two language variants through WDChaineMultilangue.
         setLibelle(WDChaineMultilangue.getString("Ajouter un nouveau POI","Add a new POI")) ;
         setNote("",WDChaineMultilangue.getString("","")) ;
         setEtatInitial(0) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(198,23) ;
         setPlan(0) ;
         setCadrageHorizontal(1) ;
         setCadrageVertical(1) ;
         setTailleMin(0,0) ;
         setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
         setVisibleInitial(true) ;
         setAltitude(1) ;
         setAncrageInitial(8,1000,1000,1000,1000,0) ;
         setEllipse(32768) ;
         setTauxParallaxe(0,0) ;
         setPresenceLibelle(true) ;
         setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-8., 0),3,0,8421504) ;
         setCadreExterieur(WDCadreFactory.creerCadre_GEN("\u0046:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png?_3NP_0_0_0_0",(new int[]{1,4,1,4,4,4,1,4,1}),(new int[]{0,0,0,0}),-1,1,1),0,0,0,0) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }
   /**
    * Lists the POI types; its three attributes bind each row's image, label and type code to the
    * IMG_POI, LIB_POI and LIB_Type controls.
    */
   class GWDZR_POI extends WDZoneRepetee
   {
      public GWDATT_Image  mWD_ATT_Image     = new GWDATT_Image()   ;
      public GWDATT_Libelle  mWD_ATT_Libelle     = new GWDATT_Libelle()   ;
      public GWDATT_Type  mWD_ATT_Type     = new GWDATT_Type()   ;
      public GWDIMG_POI  mWD_IMG_POI     = new GWDIMG_POI()   ;
      public GWDLIB_POI  mWD_LIB_POI     = new GWDLIB_POI()   ;
      public GWDLIB_Type  mWD_LIB_Type     = new GWDLIB_Type()   ;
      @Override
      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         mWD_ATT_Image.initialiserObjet() ;
         ajouterAttributZR(mWD_ATT_Image) ;
         mWD_ATT_Libelle.initialiserObjet() ;
         ajouterAttributZR(mWD_ATT_Libelle) ;
         mWD_ATT_Type.initialiserObjet() ;
         ajouterAttributZR(mWD_ATT_Type) ;
         mWD_IMG_POI .initialiserObjet() ;
         ajouterChamp("IMG_POI",mWD_IMG_POI) ;
         mWD_LIB_POI .initialiserObjet() ;
         ajouterChamp("LIB_POI",mWD_LIB_POI) ;
         mWD_LIB_Type .initialiserObjet() ;
         ajouterChamp("LIB_Type",mWD_LIB_Type) ;
         creerAttributAuto() ;

      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
         setRectCompPrincipal(0,0,197,50) ;
         setQuid(2481389708828572133L) ;
         setChecksum("846813728") ;
         setNom("ZR_POI") ;
         setType(30) ;
         setLibelle(WDChaineMultilangue.getString("Zone répétée","")) ;
         setMenuContextuelSysteme() ;
         setNote("",WDChaineMultilangue.getString("","")) ;
         setNavigable(true) ;
         setEtatInitial(1) ;
         setPositionInitiale(-1,44) ;
         setTailleInitiale(197,254) ;
         setValeurInitiale("") ;
         setPlan(0) ;
         setTailleMin(0,0) ;
         setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
         setVisibleInitial(true) ;
         setAltitude(2) ;
         setAncrageInitial(10,1000,1000,1000,1000,0) ;
         setNumTab(1) ;
         setModeAscenseur(1,1) ;
         setModeSelection(99) ;
         setSaisieEnCascade(false) ;
         setLettreAppel(65535) ;
         setEnregistrementSortieLigne(true) ;
         setPersistant(false) ;
         setParamAffichage(0,1,194,50) ;
         setBtnEnrouleDeroule(true) ;
         setScrollRapide(false,null) ;
         setDeplacementParDnd(0) ;
         setSwipe(0,"",false,false,"",false,false) ;
         setRecyclageChamp(false) ;
         setTauxParallaxe(0,0) ;
         setPresenceLibelle(false) ;
         setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9., 0),-1,0,8421504) ;
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0) ;
         setStyleSeparateurVerticaux(true,4737096) ;
         setStyleSeparateurHorizontaux(3,16777215) ;
         setDessinerLigneVide(false) ;
         setCouleurCellule(16777215,16777215,16777215,13540905) ;
         setImagePlusMoins("") ;
         activerEcoute() ;
         // Sub-objects are set up only after the zone's own properties, and before
         // terminerInitialisation closes the zone's setup.
         initialiserSousObjets() ;
         terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
         // Enables the selection listener; without it selectionLigne would never be called.
         super.activerEcouteurSelection();
      }

      @Override
      public void selectionLigne() {
         super.selectionLigne();
         WDObjet vWD_nResultat = new WDEntier4();
         WDObjet vWD_nSeq = new WDEntier4();
         // The zone compares its own value with zero, so nothing happens and the window stays open
         // unless that value is above zero.
         if (opSup( (0))) 
           {
            // Création du point.
               WDObjet vWD_posPoint = new WDInstance(new WDGeoPosition());
               WDObjet vWD_MonMarqueur = new WDInstance(new WDMarqueur());
               // The marker position comes from the coordinates passed to the window, not from the
               // row.
               vWD_posPoint.setProp(EWDPropriete.PROP_LATITUDE,vWD_rLatitude);
               vWD_posPoint.setProp(EWDPropriete.PROP_LONGITUDE,vWD_rLongitude);
               vWD_MonMarqueur.setProp(EWDPropriete.PROP_POSITION,vWD_posPoint);
               vWD_MonMarqueur.setProp(EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("ClicMarqueur"));
               // Description and image are read from the attributes of the row that was just
               // selected.
               vWD_MonMarqueur.setProp(EWDPropriete.PROP_DESCRIPTION,mWD_ATT_Libelle);
               vWD_MonMarqueur.setProp(EWDPropriete.PROP_IMAGE,mWD_ATT_Image);
            // Insertion du POI par le webservice.
               GWDPTAO_Mobile.vWD_gResWSGpsLive_Insert.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_GpsLive_Insert",new WDObjet[]{GWDPTAO_Mobile.vWD_gsIMEI,GWDPTAO_Mobile.vWD_gnMeet_DataBase,GWDPTAO_Mobile.vWD_gnMeet_EnCours,mWD_ATT_Type.get(this),(GWDPTAO_Mobile.vWD_gnMeet_Type.opEgal( (0))? GWDPTAO_Mobile.vWD_gnEtape_EnCours : new WDEntier4( (0))),vWD_rLatitude,vWD_rLongitude,vWD_MonMarqueur.getProp(EWDPropriete.PROP_DESCRIPTION),new WDEntier4( (900000))}));
               // A failed call is detected through the ErreurDetectee flag; the message
               // gsMsg_WebSrv is shown with the error details and no marker is added.
               if (WDObjet.ErreurDetectee.opEgal(true)  ) {
                  WDAPIDialogue.erreur(GWDPTAO_Mobile.ms_Project.vWD_gsMsg_WebSrv.getString(),new String[]{WDAPIVM.erreurInfo().getString()});
               } else {
                  // Both values come from element 1 of WS_GpsLive_InsertResult, read from the
                  // result stored by the call above.
                  vWD_nResultat.setValeur(GWDPTAO_Mobile.ms_Project.vWD_gResWSGpsLive_Insert.get("WS_GpsLive_InsertResult").get(1) .get("nResultat"));
                  vWD_nSeq.setValeur(GWDPTAO_Mobile.ms_Project.vWD_gResWSGpsLive_Insert.get("WS_GpsLive_InsertResult").get(1) .get("nSeq"));

                  // Marker name is the text "P%" followed by the sequence number, e.g. nSeq 42
                  // gives "P%42".
                  vWD_MonMarqueur.setProp(EWDPropriete.PROP_NOM,new WDChaineU("P%").opPlus(vWD_nSeq));
                  // The sequence number is also kept in the navigation object's gnPOI_Perso.
                  GWDPTAO_Mobile.ms_Project.getFI_Navigation().vWD_gnPOI_Perso.setValeur(vWD_nSeq);
                  // Ajout du marqueur sur la carte.
                  WDAPICarte.carteAjouteMarqueur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.CARTE_Position").getString(), 4),vWD_MonMarqueur);
               }
            // Fermeture.
               WDAPIFenetre.ferme(GWDPTAO_Mobile.ms_Project.mWD_FEN_POI);
            }
      }

      /**
       * Holds the row's type code; it starts hidden and uses the "99" mask, and ATT_Type reads its
       * value when a row is selected.
       */
      class GWDLIB_Type extends WDLibelle
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet() ;
            setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
            setQuid(2851385242528216243L) ;
            setChecksum("2051121616") ;
            setNom("LIB_Type") ;
            setType(3) ;
            setTypeSaisie(1) ;
            setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("99","99")))) ;
            setLibelle(WDChaineMultilangue.getString("","")) ;
            setNote("",WDChaineMultilangue.getString("","")) ;
            setEtatInitial(1) ;
            setPositionInitiale(49,23) ;
            setTailleInitiale(18,21) ;
            setPlan(0) ;
            setCadrageHorizontal(2) ;
            setCadrageVertical(0) ;
            setTailleMin(0,0) ;
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
            setVisibleInitial(false) ;
            setAltitude(3) ;
            setAncrageInitial(0,1000,1000,1000,1000,0) ;
            setEllipse(0) ;
            setTauxParallaxe(0,0) ;
            setPresenceLibelle(true) ;
            setStyleLibelle(0,-1,creerPolice_GEN("Arial",-9., 0),3,0,8421504) ;
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0) ;
            activerEcoute() ;
            terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }
      /**
       * Shows the row's POI label, filled through ATT_Libelle.
       */
      class GWDLIB_POI extends WDLibelle
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet() ;
            setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
            setQuid(2481390602186105982L) ;
            setChecksum("851137905") ;
            setNom("LIB_POI") ;
            setType(3) ;
            setTypeSaisie(0) ;
            setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0")))) ;
            setLibelle(WDChaineMultilangue.getString("","")) ;
            setNote("",WDChaineMultilangue.getString("","")) ;
            setEtatInitial(0) ;
            setPositionInitiale(58,14) ;
            setTailleInitiale(132,21) ;
            setPlan(0) ;
            setCadrageHorizontal(0) ;
            setCadrageVertical(0) ;
            setTailleMin(0,0) ;
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
            setVisibleInitial(true) ;
            setAltitude(2) ;
            setAncrageInitial(0,1000,1000,1000,1000,0) ;
            setEllipse(0) ;
            setTauxParallaxe(0,0) ;
            setPresenceLibelle(true) ;
            setStyleLibelle(0,-1,creerPolice_GEN("Arial",-9., 0),3,0,8421504) ;
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0) ;
            activerEcoute() ;
            terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }
      /**
       * Shows the row's POI image, filled through ATT_Image.
       */
      class GWDIMG_POI extends WDChampImage
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet() ;
            setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
            setQuid(2481390374551475845L) ;
            setChecksum("849776683") ;
            setNom("IMG_POI") ;
            setType(30001) ;
            setLibelle(WDChaineMultilangue.getString("","")) ;
            setMenuContextuelSysteme() ;
            setNote("",WDChaineMultilangue.getString("","")) ;
            setNavigable(false) ;
            setEtatInitial(0) ;
            setPositionInitiale(5,5) ;
            setTailleInitiale(40,40) ;
            setValeurInitiale(WDChaineMultilangue.getString("","")) ;
            setPlan(0) ;
            setTailleMin(0,0) ;
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
            setVisibleInitial(true) ;
            setAltitude(1) ;
            setAncrageInitial(0,1000,1000,1000,1000,0) ;
            setTransparence(1) ;
            setParamImage(2097158,0,true,100) ;
            setSymetrie(0) ;
            setZoneClicage(true) ;
            setPCodeMultitouch(false) ;
            setChargementEnTacheDeFond(true) ;
            setOrientationExif(false) ;
            setParamAnimation(1,1,false,300,true,false) ;
            setAnimationInitiale(false) ;
            setTauxParallaxe(0,0) ;
            setPresenceLibelle(false) ;
            setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9., 0),-1,0,8421504) ;
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,0,1),0,0,0,0) ;
            activerEcoute() ;
            terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }
      /**
       * Binds the type column of each row to the value of LIB_Type.
       */
      class GWDATT_Type extends WDAttributZR
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setNom("ATT_Type") ;
            setChampAssocie(GWDZR_POI.this.mWD_LIB_Type) ;
            setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
            // Calling the zone's activerEcoute here enables the zone's selection listener.
            GWDZR_POI.this.activerEcoute() ;
            terminerInitialisation();
         }
      }
      /**
       * Binds the label column of each row to the value of LIB_POI.
       */
      class GWDATT_Libelle extends WDAttributZR
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setNom("ATT_Libelle") ;
            setChampAssocie(GWDZR_POI.this.mWD_LIB_POI) ;
            setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
            GWDZR_POI.this.activerEcoute() ;
            terminerInitialisation();
         }
      }
      /**
       * Binds the image column of each row to the value of IMG_POI.
       */
      class GWDATT_Image extends WDAttributZR
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setNom("ATT_Image") ;
            setChampAssocie(GWDZR_POI.this.mWD_IMG_POI) ;
            setProprieteAssocie(EWDPropriete.PROP_VALEUR) ;
            GWDZR_POI.this.activerEcoute() ;
            terminerInitialisation();
         }
      }
   }
   /**
    * Closes the window without recording anything.
    */
   class GWDBTN_Fermer extends WDBouton
   {
      @Override
      public void activerEcoute() {
         // Enables the click listener so clicSurBoutonGauche is called.
         super.activerEcouteurClic();
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
         setQuid(2850959401253231410L) ;
         setChecksum("-1806498102") ;
         setNom("BTN_Fermer") ;
         setType(4) ;
         setLibelle(WDChaineMultilangue.getString("Fermer","Close")) ;
         setMenuContextuelSysteme() ;
         setNote("",WDChaineMultilangue.getString("","")) ;
         setNavigable(true) ;
         setEtatInitial(0) ;
         setPositionInitiale(35,301) ;
         setTailleInitiale(125,34) ;
         setPlan(0) ;
         setImageEtat(1) ;
         setImageFondEtat(1) ;
         setTailleMin(0,0) ;
         setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
         setVisibleInitial(true) ;
         setAltitude(4) ;
         setAncrageInitial(1,0,1000,1000,1000,0) ;
         setNumTab(2) ;
         setLettreAppel(65535) ;
         setTypeBouton(0) ;
         setTypeActionPredefinie(0) ;
         setBoutonOnOff(false) ;
         setTauxParallaxe(0,0) ;
         setLibelleVAlign(1) ;
         setLibelleHAlign(1) ;
         setPresenceLibelle(true) ;
         setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null) ;
         setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-9., 0),0,8421504) ;
         setStyleLibelleSurvol(0,creerPolice_GEN("MS Shell Dlg",-9., 0),0,8421504) ;
         setStyleLibelleEnfonce(0,creerPolice_GEN("MS Shell Dlg",-9., 0),0,8421504) ;
         setCadreRepos(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,4,4,1,1)) ;
         setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,4,4,1,1)) ;
         setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,4,4,1,1)) ;
         setImageFond(WDChaineMultilangue.getString("",""),1,0,2,1) ;
         activerEcoute() ;
         terminerInitialisation();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // The insert code runs only on row selection, so this path sends nothing to the web
         // service and adds no marker.
         WDAPIFenetre.ferme(GWDPTAO_Mobile.ms_Project.mWD_FEN_POI);
      }
   }
   /**
    * Displays the received coordinates; its design-time text "Libellé" is replaced in init.
    */
   class GWDLIB_Position extends WDLibelle
   {
      @Override
      public void activerEcoute() {
      }
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_POI.this.getWDFenetreThis());
         setQuid(2481392157087640097L) ;
         setChecksum("974511230") ;
         setNom("LIB_Position") ;
         setType(3) ;
         setTypeSaisie(0) ;
         setMasqueSaisie(new WDChaineU((WDChaineMultilangue.getString("0","0")))) ;
         setLibelle(WDChaineMultilangue.getString("Libellé","Static")) ;
         setNote("",WDChaineMultilangue.getString("","")) ;
         setEtatInitial(0) ;
         setPositionInitiale(1,24) ;
         setTailleInitiale(194,16) ;
         setPlan(0) ;
         setCadrageHorizontal(0) ;
         setCadrageVertical(0) ;
         setTailleMin(0,0) ;
         setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE) ;
         setVisibleInitial(true) ;
         setAltitude(3) ;
         setAncrageInitial(8,1000,1000,1000,1000,0) ;
         setEllipse(0) ;
         setTauxParallaxe(0,0) ;
         setPresenceLibelle(true) ;
         setStyleLibelle(0,-1,creerPolice_GEN("Droid Sans",-7., 0),3,0,8421504) ;
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,-1,4,4,1,1),0,0,0,0) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }


   @Override
   public void declarerGlobale(WDObjet[] p) {
      super.declarerGlobale(p);
      int n=p==null? 0 : p.length;
      if (n>0) {
         vWD_rLatitude = p[0];
      } else {
         vWD_rLatitude=null;
         erreurPassageParametreFenetre(n, 1);
      }
      // Each coordinate is registered as a window variable under its name even when it was set to
      // null.
      super.ajouterVariableGlobale("rLatitude",vWD_rLatitude);
      if (1<n) {
         vWD_rLongitude = p[1];
      } else {
         vWD_rLongitude=null;
         erreurPassageParametreFenetre(n, 2);
      }
      super.ajouterVariableGlobale("rLongitude",vWD_rLongitude);
   }

   @Override
   public void init() {
      super.init();
      // Affichage de la position reçue : latitude/longitude.
      mWD_LIB_Position.setValeur((vWD_rLatitude.opPlus("/")).opPlus(vWD_rLongitude))  ;
      // The list is filled after the base init, so the zone already exists when rows are added.
      fWD_pOI_Liste();
   }

   @Override
   public void activerEcoute() {
   }

   @Override
   protected void creerChamps() {
      mWD_LIB_Fen_Titre = new GWDLIB_Fen_Titre();
      mWD_ZR_POI = new GWDZR_POI();
      mWD_LIB_Position = new GWDLIB_Position();
      mWD_BTN_Fermer = new GWDBTN_Fermer();
   }


   @Override
   public void initialiserObjet()
   {
      super.setQuid(2481385486618884581L) ;
      super.setChecksum("593519490") ;
      super.setNom("FEN_POI") ;
      super.setType(1) ;
      super.setMenuContextuelSysteme() ;
      super.setNote("",WDChaineMultilangue.getString("","")) ;
      super.setCouleur(0) ;
      super.setCouleurFond(14737632) ;
      super.setPositionInitiale(0,0) ;
      super.setTailleInitiale(200,340) ;
      super.setTitre(WDChaineMultilangue.getString("Choix POI","POI select")) ;
      super.setTailleMin(-1,-1) ;
      super.setTailleMax(20000,20000) ;
      super.setVisibleInitial(true) ;
      super.setPersistant(true) ;
      super.setGFI(true) ;
      super.setAnimationFenetre(0) ;
      super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1) ;
      super.setCouleurTexteAutomatique(-201326592) ;
      super.setCouleurBarreSysteme(-16777215) ;
      activerEcoute() ;
      // Each control is initialised before being added, in the order title, list, position label,
      // close button, and only then is the window's setup finished.
      mWD_LIB_Fen_Titre.initialiserObjet();
      super.ajouter("LIB_Fen_Titre",mWD_LIB_Fen_Titre);
      mWD_ZR_POI.initialiserObjet();
      super.ajouter("ZR_POI",mWD_ZR_POI);
      mWD_LIB_Position.initialiserObjet();
      super.ajouter("LIB_Position",mWD_LIB_Position);
      mWD_BTN_Fermer.initialiserObjet();
      super.ajouter("BTN_Fermer",mWD_BTN_Fermer);
      super.terminerInitialisation();
   }

   /**
    * The overrides from here on return fixed display settings: logical display units and
    * maximising are off, auto scrollbars are on, the title bar and dark theme are off, and the
    * template name is empty.
    */
   @Override
   public boolean isUniteAffichageLogique() {
      return false;
   }

   @Override
   public int getModeActionBar() {
      return 0;
   }

   @Override
   public boolean isMaximisee() {
      return false;
   }

   @Override
   public boolean isAvecBarreDeTitre() {
      return false;
   }

   @Override
   public int getModeBarreSysteme() {
      return 1;
   }

   @Override
   public boolean isAvecAscenseurAuto() {
      return true;
   }

   @Override
   public boolean isThemeDark() {
      return false;
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   @Override
   public String getNomGabarit() {
      return "";
   }

}
