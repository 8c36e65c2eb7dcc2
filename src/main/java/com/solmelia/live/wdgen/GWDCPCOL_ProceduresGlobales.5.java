package com.solmelia.live.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.j;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
  /**
   * Opens sFenNom after the current position in the internal window list, dropping any later
   * entries.
   */
  public static void fWD_fenetre_Change(WDObjet vWD_nFenPlan, WDObjet vWD_sFenNom, WDObjet vWD_bFenActuelleVide) {
    initExecProcGlobale("Fenetre_Change");
    try {
      WDObjet vWD_nPosCourante = new WDEntier4();
      WDObjet vWD_nFen = new WDEntier4();
      WDObjet vWD_sFen_Actuelle = new WDChaineU();
      vWD_nFenPlan.setValeur(0);
      GWDPTAO_Mobile ms_Project = GWDPTAO_Mobile.ms_Project;
      WDIndirection.get(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
      WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).setProp(EWDPropriete.PROP_PLAN, GWDPTAO_Mobile.vWD_gnAnim_PlanActif);
      // In test mode, 22 pixels are kept free at the bottom of the window
      WDIndirection.get(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((WDAPIVM.enModeTest().opEgal(true) ? new WDEntier4(22) : new WDEntier4(0))));
      // For target 2, the width leaves room for FI_Ecran_Meeting.
      WDIndirection.get(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).setProp(EWDPropriete.PROP_LARGEUR, WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(), 1).getProp(EWDPropriete.PROP_LARGEUR).opMoins((GWDPTAO_Mobile.vWD_gnCible.opEgal(2) ? WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran_Meeting").getString(), 4).getProp(EWDPropriete.PROP_LARGEUR) : new WDEntier4(0))));
      // This is read before any entry is removed, so the window shown before the change is stored
      // as the previous window of the new entry.
      vWD_sFen_Actuelle.setValeur(WDIndirection.get(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp).getString(), 4).getProp(EWDPropriete.PROP_FENETRESOURCE));
      // When the current window is treated as empty, nPosCourante is 1 and every entry is removed.
      vWD_nPosCourante.setValeur((vWD_bFenActuelleVide.opEgal(true) ? new WDEntier4(1) : WDAPIFenetreInterne.fiListePosition(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opPlus(1)));
      // Example: at position 3 of 5 entries, nPosCourante is 4, entries 5 and 4 are removed, and
      // the new window becomes entry 4.
      vWD_nFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
      // Capping at 10 removes entries from 10 onward, so at most 9 remain before the add and 10
      // after it.
      if (vWD_nPosCourante.opSup(10)) {
        vWD_nPosCourante.setValeur(10);
      }
      // Remove every internal window after the current position
      while (vWD_nFen.opSupEgal(vWD_nPosCourante)) {
        // The messaging button is reactivated whenever FI_Abandon_Signale leaves the history.
        if (GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nFen).opEgal("FI_Abandon_Signale")) {
          fWD_bouton_Messagerie_Active();
        }
        GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(vWD_nFen).setValeur("");
        WDAPIFenetreInterne.fiListeSupprime(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_nFen.getInt());
        // The count is read again after each removal, so the loop stops once fewer entries than
        // nPosCourante remain.
        vWD_nFen.setValeur(WDAPIFenetreInterne.fiListeOccurrence(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)));
      }
      if (WDAPIFenetreInterne.fiListeAjoute(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(
            GWDPTAO_Mobile.vWD_gsAnim_PlanChamp), vWD_sFenNom).opDiff(0)) {
        // If the list cannot move on while holding more than one entry, only the error text is
        // shown and both history arrays stay unchanged.
        if (WDAPIFenetreInterne.fiListeSuivant(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opEgal(false) & WDAPIFenetreInterne.fiListeOccurrence(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp)).opSup(1)) {
          WDAPIDialogue.info(vWD_sFenNom.getString(), new String[]{WDAPIVM.erreurInfo(19).getString()});
        } else {
          GWDPTAO_Mobile.vWD_gtabFenetre_Prec.get(WDAPIFenetreInterne.fiListePosition(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).setValeur(vWD_sFen_Actuelle);
          GWDPTAO_Mobile.vWD_gtabFenetre_Courante.get(WDAPIFenetreInterne.fiListePosition(((j) GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".")).opPlus(GWDPTAO_Mobile.vWD_gsAnim_PlanChamp))).setValeur(vWD_sFenNom);
        }
      }
      if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1)) {
        WDAPIVM.executeTraitement(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".BTN_PlanAffiche").getString(), 4), 18);
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Without the flag, entries up to the current position are kept.
   */
  public static void fWD_fenetre_Change(WDObjet vWD_nFenPlan, WDObjet vWD_sFenNom) {
    fWD_fenetre_Change(vWD_nFenPlan, vWD_sFenNom, new WDBooleen(false));
  }

}
