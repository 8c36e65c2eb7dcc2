/*
 * Shows one value passed when the window opens, in a label, and closes the window when its one
 * button is clicked. creerChamps builds the label and the button, and initialiserObjet configures
 * each one and registers it under the name it gives itself. declarerGlobale stores the first
 * opening parameter in vWD_sContenu, and init copies that value into the label.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window of a received push message (RéceptionNotifPush): it shows the content it is opened with.
 */
public class GWDFFEN_Notification extends WDFenetre {
   public GWDLIB_Contenu mWD_LIB_Contenu;
   public GWDBTN_Fermer mWD_BTN_Fermer;
   /**
    * Holds WDVarNonAllouee.ref until declarerGlobale runs. After that it holds the first
    * parameter, or null when none was passed, and init reads whichever value is there.
    */
   public WDObjet vWD_sContenu = WDVarNonAllouee.ref;

   /**
    * The activity gets its window through the project object, so it shows the instance in
    * ms_Project.mWD_FEN_Notification, the same one the button closes.
    */
   public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         return GWDPTAO_Mobile.ms_Project.mWD_FEN_Notification;
      }
   }

   class GWDLIB_Contenu extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Notification.this.getWDFenetreThis());
         setNom("LIB_Contenu") ;
         setType(3) ;
         setLibelle("") ;
         setPositionInitiale(10,10) ;
         setTailleInitiale(300,240) ;
         setPlan(0) ;
         setCadrageHorizontal(0) ;
         setCadrageVertical(0) ;
         setVisibleInitial(true) ;
         setStyleLibelle(0,-1,creerPolice_GEN("Arial",-10., 0),3,0,8421504) ;
         activerEcoute() ;
         terminerInitialisation();
      }
   }
   class GWDBTN_Fermer extends WDBouton
   {
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet() ;
         setFenetre(GWDFFEN_Notification.this.getWDFenetreThis());
         setNom("BTN_Fermer") ;
         setType(4) ;
         setLibelle(WDChaineMultilangue.getString("Fermer","Close")) ;
         setPositionInitiale(97,260) ;
         setTailleInitiale(125,34) ;
         setPlan(0) ;
         setVisibleInitial(true) ;
         setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-9., 0),0,8421504) ;
         activerEcoute() ;
         terminerInitialisation();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         // Closes through the project field rather than through this, so it acts on whichever
         // instance ms_Project.mWD_FEN_Notification refers to at click time.
         WDAPIFenetre.ferme(GWDPTAO_Mobile.ms_Project.mWD_FEN_Notification);
      }
   }

   @Override
   public void declarerGlobale(WDObjet[] p) {
      super.declarerGlobale(p);
      // One parameter: the content of the message.
      int n=p==null? 0 : p.length;
      // A null array and an empty one both give n = 0 and take the error branch. With p = {a, b},
      // n is 2, a is kept and b is ignored.
      if (n>0) {
         vWD_sContenu = p[0];
      } else {
         vWD_sContenu=null;
         // Called with the count received and 1, the count this window reads.
         erreurPassageParametreFenetre(n, 1);
      }
      // Registered in both branches, so the name sContenu exists even when its value is null.
      super.ajouterVariableGlobale("sContenu",vWD_sContenu);
   }

   @Override
   public void init() {
      super.init();
      mWD_LIB_Contenu.setValeur(vWD_sContenu);
   }

   @Override
   protected void creerChamps() {
      mWD_LIB_Contenu = new GWDLIB_Contenu();
      mWD_BTN_Fermer = new GWDBTN_Fermer();
   }

   @Override
   public void initialiserObjet()
   {
      super.setNom("FEN_Notification") ;
      super.setType(1) ;
      super.setCouleurFond(16777215) ;
      super.setPositionInitiale(0,0) ;
      super.setTailleInitiale(320,300) ;
      super.setTitre(WDChaineMultilangue.getString("Notification","Notification")) ;
      super.setVisibleInitial(true) ;
      activerEcoute() ;
      mWD_LIB_Contenu.initialiserObjet();
      super.ajouter("LIB_Contenu",mWD_LIB_Contenu);
      mWD_BTN_Fermer.initialiserObjet();
      super.ajouter("BTN_Fermer",mWD_BTN_Fermer);
      super.terminerInitialisation();
   }
}
