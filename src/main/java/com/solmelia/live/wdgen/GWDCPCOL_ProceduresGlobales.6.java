package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.j;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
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
			GWDPTAO_Mobile ms_Project = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gsFenetreInterne_Nom.setValeur(vWD_sFenNom);
			// An empty name falls back to FI_Ecran0. The two-argument overload relies on this.
			// After it, the empty test on the next line never matches.
			if (vWD_FI_Nom.opEgal(""))
			{
				vWD_FI_Nom.setValeur("FI_Ecran0");
			}
			
			// écran de gauche : FI_Ecran_Meeting ou FI_Ecran_TableauBord, sinon écran de droite
			
			vWD_sEcran_Gauche_Droite.setValeur(((vWD_FI_Nom.opDiff("") & vWD_FI_Nom.opDiff("FI_Ecran_Meeting") & vWD_FI_Nom.opDiff("FI_Ecran_TableauBord")) ? new WDChaineU("D") : new WDChaineU("G")));
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
				// On target 2, a right-hand screen sits beside the meeting screen, so that
				// screen's width is read.
				vWD_nEcran_Gauche_Largeur.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting").getString() , 4).getProp(EWDPropriete.PROP_LARGEUR));
			}
			else
			{
				vWD_nEcran_Gauche_Largeur.setValeur(new WDEntier4(0));
			}
			
			GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1))
			{
				if (WDAPIVM.enModeTest().opEgal(true))
				{
					GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur("");
				}
				else
				{
					GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur("");
				}
			}
			else
			{
				if (WDAPIVM.enModeTest().opEgal(true))
				{
					GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur(fWD_fenetre_InterneNom(vWD_sFenNom).opPlus("."));
				}
				else
				{
					GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref.setValeur(fWD_fenetre_InterneNom(vWD_sFenNom).opPlus("."));
				}
			}
			
			GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				
			}
			GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
			// The display width is taken from the window named by the caller, not from the
			// internal window.
			GWDPTAO_Mobile.vWD_gnAffichage_Largeur.setValeur(WDIndirection.get(vWD_sFenNom.getString() , 4).getProp(EWDPropriete.PROP_LARGEUR));
			
			// A missing back button raises a WDException. The width is then taken as 0, and the
			// error state is reset so later calls are not affected.
			try
			{
				GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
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
			GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
			if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2) & vWD_sEcran_Gauche_Droite.opEgal("D"))
			{
				WDException.reset();
			}
			try
			{
				GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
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
					GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
					// The button is named by appending its number to "BTN_Toolbar" and placed
					// relative to the bottom bar's column. The offset grows by one share per
					// placed button.
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_COLONNE, (WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("LIB_Bottom_Bar").getString() , 4).getProp(EWDPropriete.PROP_COLONNE)).opPlus(vWD_nPos));
					GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_VISIBLE, true);
					if (vWD_tabBoutonVisible.get(vWD_n, 1).opEgal(8))
					{
						GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
						WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar8").getString() , 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus((GWDPTAO_Mobile.vWD_gbRadioStatus).opEgal(true) ? new WDChaineU(".IMG_Radio_Down") : new WDChaineU(".IMG_Radio_Up")).getString() , 4));
					}
					if (vWD_tabBoutonVisible.get(vWD_n, 1).opEgal(11))
					{
						GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
						WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar11").getString() , 4).setProp(EWDPropriete.PROP_IMAGE, WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".IMG_Mail_Up").getString() , 4));
						GWDPTAO_Mobile ms_Project16 = GWDPTAO_Mobile.ms_Project;
						// Showing the mail button resets its slot in the global toolbar table to
						// 0, along with the "up" image.
						GWDPTAO_Mobile.vWD_gtabToolButton.get(11).setValeur(0);
					}
					vWD_nPos.setValeur(vWD_nPos.opPlus(vWD_nLargeur));
				}
				else if (vWD_tabBoutonVisible.get(vWD_n, 1).opDiff(0))
				{
					GWDPTAO_Mobile ms_Project17 = GWDPTAO_Mobile.ms_Project;
					WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetreInterne_Ref).opPlus("BTN_Toolbar").opPlus(vWD_tabBoutonVisible.get(vWD_n, 1)).getString() , 4).setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			GWDPTAO_Mobile ms_Project18 = GWDPTAO_Mobile.ms_Project;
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
			GWDPTAO_Mobile ms_Project = GWDPTAO_Mobile.ms_Project;
			// The redraw request is taken and cleared at once, so it applies to this one return
			// only.
			vWD_nRafraichit.setValeur(GWDPTAO_Mobile.vWD_gnFenetre_Redessine);
			GWDPTAO_Mobile ms_Project1 = GWDPTAO_Mobile.ms_Project;
			GWDPTAO_Mobile.vWD_gnFenetre_Redessine.setValeur(0);
			
			GWDPTAO_Mobile ms_Project2 = GWDPTAO_Mobile.ms_Project;
			if (GWDPTAO_Mobile.vWD_gbParamEnregistre.opEgal(true))
			{
				GWDPTAO_Mobile ms_Project3 = GWDPTAO_Mobile.ms_Project;
				fWD_param_Ecrit(((GWDPTAO_Mobile.vWD_gbMeet_Defaut).opEgal(true)) ? GWDPTAO_Mobile.vWD_gnMeet_EnCours : new WDEntier4(0), GWDPTAO_Mobile.vWD_gsMonMunero);
				GWDPTAO_Mobile ms_Project4 = GWDPTAO_Mobile.ms_Project;
				// Clearing the flag makes the parameters be written once per save request.
				GWDPTAO_Mobile.vWD_gbParamEnregistre.setValeur(false);
			}
			
			// si l'écran courant est FI_Download, on lance son traitement Fichiers_Supprime
			
			GWDPTAO_Mobile ms_Project5 = GWDPTAO_Mobile.ms_Project;
			if (WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE).opEgal("FI_Download"))
			{
				// The download screen's file cleanup runs before the list moves back, while that
				// screen is still the one shown.
				WDAPIVM.executeTraitement((fWD_fenetre_InterneNom(new WDChaineU("FI_Download"))).opPlus(".Fichiers_Supprime"), 10);
			}
			GWDPTAO_Mobile ms_Project6 = GWDPTAO_Mobile.ms_Project;
			if (WDAPIFenetreInterne.fiListePrecedent((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opEgal(true))
			{
				GWDPTAO_Mobile ms_Project7 = GWDPTAO_Mobile.ms_Project;
				vWD_sFenetreRetour.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE));
				if (vWD_nRafraichit.opEgal(1))
				{
					GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
					// Runs handler 14 of the window that is now shown, because a redraw was
					// requested before returning.
					WDAPIVM.executeTraitement((GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").opPlus(".")).opPlus(WDIndirection.get((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".FI_Ecran0").getString() , 4).getProp(EWDPropriete.PROP_FENETRESOURCE)), 14);
					GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gbSensVidageFenetres.setValeur(true);
				}
				else
				{
					if (vWD_sFenetreRetour.opEgal("FI_Classements"))
					{
						GWDPTAO_Mobile.ms_Project.getFI_Classements().fWD_timer_Lance();
					}
				}
				GWDPTAO_Mobile ms_Project8 = GWDPTAO_Mobile.ms_Project;
				GWDPTAO_Mobile ms_Project9 = GWDPTAO_Mobile.ms_Project;
				vWD_nPosCourante.setValeur(WDAPIFenetreInterne.fiListePosition((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
				GWDPTAO_Mobile ms_Project10 = GWDPTAO_Mobile.ms_Project;
				GWDPTAO_Mobile ms_Project11 = GWDPTAO_Mobile.ms_Project;
				vWD_nNbFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
				// Entries are deleted from the last one down to the new position, so the indexes
				// of the entries still to delete do not shift. For example, with 5 entries at
				// position 3, entries 5 and 4 are removed. Each matching slot of the
				// current-window table is cleared.
				while (vWD_nNbFen.opSup(vWD_nPosCourante))
				{
					GWDPTAO_Mobile ms_Project12 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile ms_Project13 = GWDPTAO_Mobile.ms_Project;
					WDAPIFenetreInterne.fiListeSupprime((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nNbFen.getInt());
					GWDPTAO_Mobile ms_Project14 = GWDPTAO_Mobile.ms_Project;
					if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).opEgal("FI_Abandon_Signale"))
					{
						fWD_bouton_Messagerie_Active();
					}
					GWDPTAO_Mobile ms_Project15 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).setValeur("");
					vWD_nNbFen.opDec();
				}
				WDAPIDivers.clavierVisible(false);
			}
			else
			{
				GWDPTAO_Mobile ms_Project18 = GWDPTAO_Mobile.ms_Project;
				if (GWDPTAO_Mobile.vWD_gnCible.opEgal(2))
				{
					GWDPTAO_Mobile ms_Project19 = GWDPTAO_Mobile.ms_Project;
					// The limit is one below the current position, so the current entry is removed
					// too. At position 1 every entry is removed.
					vWD_nPosCourante.setValeur((WDAPIFenetreInterne.fiListePosition((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).opMoins(1));
					GWDPTAO_Mobile ms_Project20 = GWDPTAO_Mobile.ms_Project;
					GWDPTAO_Mobile ms_Project21 = GWDPTAO_Mobile.ms_Project;
					vWD_nNbFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
					while (vWD_nNbFen.opSup(vWD_nPosCourante))
					{
						GWDPTAO_Mobile ms_Project22 = GWDPTAO_Mobile.ms_Project;
						GWDPTAO_Mobile ms_Project23 = GWDPTAO_Mobile.ms_Project;
						WDAPIFenetreInterne.fiListeSupprime((GWDPTAO_Mobile.vWD_gsFenetre_Principale).opPlus(".").opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nNbFen.getInt());
						GWDPTAO_Mobile ms_Project24 = GWDPTAO_Mobile.ms_Project;
						if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nNbFen).opEgal("FI_Abandon_Signale"))
						{
							fWD_bouton_Messagerie_Active();
						}
						GWDPTAO_Mobile ms_Project25 = GWDPTAO_Mobile.ms_Project;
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
}
