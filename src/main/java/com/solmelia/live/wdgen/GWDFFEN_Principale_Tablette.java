/*
 * Builds the tablet's 1024x600 main window. It is split into a 320-pixel left pane for meetings
 * and a 704-pixel right area, where a dashboard frame and a second internal-window frame occupy
 * the same rectangle. creerChamps instantiates each control, and initialiserObjet configures and
 * registers them in the same order. The hidden helpers and the plane-50 announcement work as on
 * the phone window: a button switches to the plane held in GWDPTAO_Mobile.vWD_gnAnim_PlanActif,
 * and the close image returns to plane 0, empties vWD_gsImgAnnonce and calls page_Annonce. init
 * calls application_Ouvre after the base init.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

/**
 * Main window on a tablet: the meetings on the left (FI_Ecran_Meeting), the dashboards
 * (FI_Ecran_TableauBord) and the other internal windows (FI_Ecran0) on the right. Its init runs
 * Application_Ouvre; the announcement is on plane 50.
 */
public class GWDFFEN_Principale_Tablette extends WDFenetre {
   /**
    * Public control fields, each null until creerChamps assigns it.
    */
   public GWDFI_Ecran_Meeting mWD_FI_Ecran_Meeting;
   public GWDFI_Ecran_TableauBord mWD_FI_Ecran_TableauBord;
   public GWDFI_Ecran0 mWD_FI_Ecran0;
   public GWDBTN_PlanAffiche mWD_BTN_PlanAffiche;
   public GWDMM_Radio mWD_MM_Radio;
   public GWDIMG_Radio_Up mWD_IMG_Radio_Up;
   public GWDIMG_Radio_Down mWD_IMG_Radio_Down;
   public GWDIMG_Mail_Up mWD_IMG_Mail_Up;
   public GWDIMG_Preferences_Up mWD_IMG_Preferences_Up;
   public GWDIMG_Preferences_Down mWD_IMG_Preferences_Down;
   public GWDIMG_Actualise_Up mWD_IMG_Actualise_Up;
   public GWDIMG_CocheOK mWD_IMG_CocheOK;
   public GWDIMG_Numero mWD_IMG_Numero;
   public GWDIMG_Annonce mWD_IMG_Annonce;
   public GWDIMG_Ferme mWD_IMG_Ferme;

   /**
    * The activity gets its window through the project object, so it shows the instance held in
    * ms_Project.mWD_FEN_Principale_Tablette rather than building another.
    */
   public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         return GWDPTAO_Mobile.ms_Project.mWD_FEN_Principale_Tablette;
      }
   }

   /**
    * Left pane: the meetings (FI_Meeting_Liste).
    */
   class GWDFI_Ecran_Meeting extends WDChampFenetreInterne
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("FI_Ecran_Meeting") ;
         setType(31) ;
         // The left pane spans x 0 to 320 over the full 600-pixel height of the window.
         setPositionInitiale(0,0) ;
         setTailleInitiale(320,600) ;
         setAncrageInitial(2,1000,1000,1000,1000,0) ;
         setFenetreSource("") ;
         setPlan(0) ;
         setVisibleInitial(true) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Right pane of the dashboards (FI_TableauBord).
    */
   class GWDFI_Ecran_TableauBord extends WDChampFenetreInterne
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("FI_Ecran_TableauBord") ;
         setType(31) ;
         // Starting at x 320 with a width of 704, the pane ends at 1024. That is the window width
         // set in initialiserObjet, so the two panes fill the window side by side.
         setPositionInitiale(320,0) ;
         setTailleInitiale(704,600) ;
         setAncrageInitial(10,1000,1000,1000,1000,0) ;
         setFenetreSource("") ;
         setPlan(0) ;
         setVisibleInitial(true) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Right pane of the other internal windows, over the dashboard; it keeps the history of
    * Fenetre_Change / Fenetre_Precedente (gsAnim_PlanChamp).
    */
   class GWDFI_Ecran0 extends WDChampFenetreInterne
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("FI_Ecran0") ;
         setType(31) ;
         // Uses exactly the rectangle of FI_Ecran_TableauBord, 320,0 with 704x600, and the same
         // plane 0. If one frame is moved or resized, the other must follow, or the two right-hand
         // frames stop lining up.
         setPositionInitiale(320,0) ;
         setTailleInitiale(704,600) ;
         setAncrageInitial(10,1000,1000,1000,1000,0) ;
         setFenetreSource("") ;
         setPlan(0) ;
         setVisibleInitial(true) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Hidden button run by Fenetre_Change (event 18): it shows the active plane.
    */
   class GWDBTN_PlanAffiche extends WDBouton
   {
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("BTN_PlanAffiche") ;
         setType(4) ;
         setLibelle("") ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(10,10) ;
         setPlan(0) ;
         // Hidden and only 10x10, the button offers nothing to tap; its handler is reached by
         // triggering the button, not by the user.
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // The plane is read from the global at click time, so the caller must set
         // vWD_gnAnim_PlanActif before triggering the button. With 50 the window moves to the
         // plane of IMG_Annonce and IMG_Ferme; with 0 it returns to the plane of the other
         // controls.
         GWDFFEN_Principale_Tablette.this.setProp(EWDPropriete.PROP_PLAN,GWDPTAO_Mobile.vWD_gnAnim_PlanActif);
      }
   }

   /**
    * Multimedia control of the live radio (Radio: multimediaJoue / multimediaFerme).
    */
   class GWDMM_Radio extends WDChampMultimedia
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("MM_Radio") ;
         setType(51) ;
         setPositionInitiale(0,0) ;
         // A 0x0 size and a hidden start mean the control takes no room in either pane.
         setTailleInitiale(0,0) ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Hidden images whose image the internal windows copy (toolbar buttons, check mark, number).
    */
   class GWDIMG_Radio_Up extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Radio_Up") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\radio_up.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Same hidden 40x40 pattern as IMG_Radio_Up, at 0,0 on plane 0. Only the name and the image
    * path differ, and the same holds for each image class after it up to IMG_Numero.
    */
   class GWDIMG_Radio_Down extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Radio_Down") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\radio_down.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_Mail_Up extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Mail_Up") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\mail_up.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_Preferences_Up extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Preferences_Up") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\preferences_up.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_Preferences_Down extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         // This name carries accents while the class and the field do not. initialiserObjet
         // registers it with the same accented spelling, so any lookup by name must use
         // IMG_Préférences_Down.
         setNom("IMG_Préférences_Down") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\preferences_down.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_Actualise_Up extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Actualise_Up") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\actualise_up.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_CocheOK extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_CocheOK") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\iOS_ZR_Check.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   class GWDIMG_Numero extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         // Set as IMG_Numéro with the accent, matching the name given to ajouter in
         // initialiserObjet; the class and field names carry no accent.
         setNom("IMG_Numéro") ;
         setType(30001) ;
         setPositionInitiale(0,0) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\numero.png") ;
         setPlan(0) ;
         setVisibleInitial(false) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * The announcement of plane 50, downloaded by Page_Annonce.
    */
   class GWDIMG_Annonce extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Annonce") ;
         setType(30001) ;
         // At 10,10 with 1004x580, the image ends at 1014 and 590. That leaves a 10-pixel margin
         // inside the 1024x600 window, the same margin the phone window keeps.
         setPositionInitiale(10,10) ;
         setTailleInitiale(1004,580) ;
         setValeurInitiale("") ;
         setPlan(50) ;
         setVisibleInitial(true) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }

   /**
    * Closes the announcement: back to plane 0, then on as Page_Annonce goes without an announcement.
    */
   class GWDIMG_Ferme extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Principale_Tablette.this.getWDFenetreThis());
         setNom("IMG_Ferme") ;
         setType(30001) ;
         // At 964,20 with 40x40, the close image spans 964 to 1004, 10 pixels inside the
         // announcement's right edge at 1014. The phone window uses the same offsets, with 260
         // against 310.
         setPositionInitiale(964,20) ;
         setTailleInitiale(40,40) ;
         setValeurInitiale("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\ferme.png") ;
         // It shares plane 50 with IMG_Annonce, so the two are shown together when the window
         // moves to that plane and are left behind together when it goes back to 0.
         setPlan(50) ;
         setVisibleInitial(true) ;
         activerEcoute() ;
         terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // The plane changes first, leaving plane 50. Then vWD_gsImgAnnonce is emptied before
         // page_Annonce runs, so the global is already empty when that call starts.
         GWDFFEN_Principale_Tablette.this.setProp(EWDPropriete.PROP_PLAN,0);
         GWDPTAO_Mobile.vWD_gsImgAnnonce.setValeur("");
         GWDCPCOL_ProceduresGlobales.fWD_page_Annonce();
      }
   }

   @Override
   public void init() {
      super.init();
      // Called after super.init(), from the init of this window, so application start-up on a
      // tablet is tied to the opening of this window.
      GWDCPCOL_ProceduresGlobales.fWD_application_Ouvre();
   }

   @Override
   protected void creerChamps() {
      // Only instantiates the controls; none is configured here, so initialiserObjet must run
      // afterwards to set up and register each one. As inner classes they need this window
      // instance, which is why they are created from an instance method.
      mWD_FI_Ecran_Meeting = new GWDFI_Ecran_Meeting();
      mWD_FI_Ecran_TableauBord = new GWDFI_Ecran_TableauBord();
      mWD_FI_Ecran0 = new GWDFI_Ecran0();
      mWD_BTN_PlanAffiche = new GWDBTN_PlanAffiche();
      mWD_MM_Radio = new GWDMM_Radio();
      mWD_IMG_Radio_Up = new GWDIMG_Radio_Up();
      mWD_IMG_Radio_Down = new GWDIMG_Radio_Down();
      mWD_IMG_Mail_Up = new GWDIMG_Mail_Up();
      mWD_IMG_Preferences_Up = new GWDIMG_Preferences_Up();
      mWD_IMG_Preferences_Down = new GWDIMG_Preferences_Down();
      mWD_IMG_Actualise_Up = new GWDIMG_Actualise_Up();
      mWD_IMG_CocheOK = new GWDIMG_CocheOK();
      mWD_IMG_Numero = new GWDIMG_Numero();
      mWD_IMG_Annonce = new GWDIMG_Annonce();
      mWD_IMG_Ferme = new GWDIMG_Ferme();
   }

   @Override
   public void initialiserObjet()
   {
      super.setNom("FEN_Principale_Tablette") ;
      super.setType(1) ;
      super.setCouleurFond(16777215) ;
      super.setPositionInitiale(0,0) ;
      // This 1024x600 size is the reference for the rectangles above: the left pane and the right
      // frames add up to its width, and the announcement keeps 10 pixels inside it.
      super.setTailleInitiale(1024,600) ;
      super.setTitre(WDChaineMultilangue.getString("PKS Tour Auto","PKS Tour Auto")) ;
      super.setVisibleInitial(true) ;
      activerEcoute() ;
      // Each control is set up before it is passed to ajouter, and the name given to ajouter
      // repeats the one the control set with setNom. The three frames come first, in the order
      // meeting, dashboard, then FI_Ecran0.
      mWD_FI_Ecran_Meeting.initialiserObjet();
      super.ajouter("FI_Ecran_Meeting",mWD_FI_Ecran_Meeting);
      mWD_FI_Ecran_TableauBord.initialiserObjet();
      super.ajouter("FI_Ecran_TableauBord",mWD_FI_Ecran_TableauBord);
      mWD_FI_Ecran0.initialiserObjet();
      super.ajouter("FI_Ecran0",mWD_FI_Ecran0);
      mWD_BTN_PlanAffiche.initialiserObjet();
      super.ajouter("BTN_PlanAffiche",mWD_BTN_PlanAffiche);
      mWD_MM_Radio.initialiserObjet();
      super.ajouter("MM_Radio",mWD_MM_Radio);
      mWD_IMG_Radio_Up.initialiserObjet();
      super.ajouter("IMG_Radio_Up",mWD_IMG_Radio_Up);
      mWD_IMG_Radio_Down.initialiserObjet();
      super.ajouter("IMG_Radio_Down",mWD_IMG_Radio_Down);
      mWD_IMG_Mail_Up.initialiserObjet();
      super.ajouter("IMG_Mail_Up",mWD_IMG_Mail_Up);
      mWD_IMG_Preferences_Up.initialiserObjet();
      super.ajouter("IMG_Preferences_Up",mWD_IMG_Preferences_Up);
      mWD_IMG_Preferences_Down.initialiserObjet();
      // Registered with the accented spelling; a lookup under IMG_Preferences_Down, as the field
      // is spelt, would not match this name.
      super.ajouter("IMG_Préférences_Down",mWD_IMG_Preferences_Down);
      mWD_IMG_Actualise_Up.initialiserObjet();
      super.ajouter("IMG_Actualise_Up",mWD_IMG_Actualise_Up);
      mWD_IMG_CocheOK.initialiserObjet();
      super.ajouter("IMG_CocheOK",mWD_IMG_CocheOK);
      mWD_IMG_Numero.initialiserObjet();
      super.ajouter("IMG_Numéro",mWD_IMG_Numero);
      mWD_IMG_Annonce.initialiserObjet();
      super.ajouter("IMG_Annonce",mWD_IMG_Annonce);
      mWD_IMG_Ferme.initialiserObjet();
      super.ajouter("IMG_Ferme",mWD_IMG_Ferme);
      // terminerInitialisation comes last, after all fifteen controls have been added.
      super.terminerInitialisation();
   }
}
