/*
 * Shows one event's split times in a table, with one row per entrant number, up to five visible
 * split columns and five hidden raw-time columns. When the window opens, fWD_kilometrages asks a
 * web service for the intermediate points. It sets the column count, column titles, per-column
 * precisions and a first reference number. fWD_passages then fetches the times for that reference
 * and fills the rows. Selecting a row, or finding the followed number through the search image,
 * runs fWD_numero_Select, which rewrites every visible cell as a gap to the chosen row using the
 * hidden raw times. The reference number, column count and precisions are window-level variables
 * shared by these procedures, and they hold unallocated placeholders until declarerGlobale
 * replaces them.
 */
package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Internal window named FI_Split. It owns the state shared by the three loading and computing
 * procedures, and it owns the controls built in creerChamps and registered in initialiserObjet.
 */
public class GWDFIFI_Split extends WDFenetreInterne
{

	/**
	 * Number of the reference row. fWD_kilometrages sets it from the web service, and fWD_passages
	 * sends it as the fourth web-service parameter and highlights the matching row.
	 * fWD_numero_Select replaces it with the number of the selected row.
	 */
	public WDObjet vWD_gsNumeroReference = WDVarNonAllouee.ref;
	/**
	 * Count of split columns in use, from 0 to 5 after fWD_kilometrages. It bounds the column loop
	 * of fWD_numero_Select.
	 */
	public WDObjet vWD_gnNombreCol = WDVarNonAllouee.ref;
	/**
	 * Width that init reads either from the main window or from its FI_Ecran0 internal window,
	 * depending on the target value.
	 */
	public WDObjet vWD_gnLargeurMax = WDVarNonAllouee.ref;
	/**
	 * Precision for each split column, at indexes 1 to 5. fWD_kilometrages fills it from nPrec,
	 * and fWD_numero_Select passes it to the time formatter for the matching column.
	 */
	public WDObjet vWD_gtabPrec = WDVarNonAllouee.ref;
	/**
	 * Controls of this window. They are null until creerChamps builds them, and then
	 * initialiserObjet initialises and registers each one.
	 */
	public GWDLIB_NavigationBar mWD_LIB_NavigationBar;
	public GWDIMG_Trouver mWD_IMG_Trouver;
	public GWDLIB_Fen_Titre mWD_LIB_Fen_Titre;
	public GWDIMG_Retour mWD_IMG_Retour;
	public GWDLIB_Bottom_Bar mWD_LIB_Bottom_Bar;
	public GWDBTN_Toolbar9 mWD_BTN_Toolbar9;
	/**
	 * The table control. Its value is used as the selected row index: fWD_numero_Select tests it
	 * against 0, and fWD_trouve_Numero assigns a found index to it.
	 */
	public GWDTABLE_Split mWD_TABLE_Split;

  public GWDFIFI_Split()
  {
    super();
  }

  // Charge les kilométrages des points intermédiaires et prépare les colonnes
  public void fWD_kilometrages()
  {
    // Each procedure in this window brackets its body with initExecProcLocale and
    // finExecProcLocale. The closing call sits in a finally block, so it runs even when the body
    // throws.
    initExecProcLocale("Kilométrages");
    try {
      //Variables locales
      WDObjet vWD_rKlm = new WDReel();
      WDObjet vWD_nInd = new WDEntier4();
      
      // Vide la table
      WDAPITable.tableSupprimeTout(mWD_TABLE_Split);
      
      // Execute le WebService
      // The parameters are the meet database, the meet in progress and the event number, all taken
      // from the global project state.
      GWDPTAO_Mobile.vWD_gResWSSplitInter.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Split_Inter", new WDObjet[]
              { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours, GWDPTAO_Mobile.vWD_gnEpreuve_Num }));
      // Teste Erreur WS
      if (WDObjet.ErreurDetectee.opEgal(true)) {
          // ErreurDetectee is the framework's error flag for the web-service call just made. The
          // message template is shown with the text from erreurInfo, and nothing else changes.
          WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[]
                  { WDAPIVM.erreurInfo().getString()});
      }
      else
      {
        // Nombre de points intermédiaires renvoyés par le WebService
        vWD_gnNombreCol.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitInter.get("WS_Split_InterResult").getProp(EWDPropriete.PROP_OCCURRENCE));
        // Only five split columns exist: further points are not shown.
        if (vWD_gnNombreCol.opSup(5)) vWD_gnNombreCol.setValeur(5);
  
        // Si valeurs correctes
        vWD_rKlm.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitInter.get("WS_Split_InterResult").get(1).get("rKlm"));
        // Only the first record's distance decides whether columns get titles. If rKlm is 0, the
        // titles, reference number and precisions stay as they were, but the hiding loop below
        // still runs. For example, with four records and a non-zero first rKlm, columns 1 to 4 get
        // titles and become visible, and column 5 is hidden.
        if (vWD_rKlm.opDiff(0))
        {
          // The loop bound is copied once from the capped column count, so at most five passes
          // run.
          WDObjet borneMax0 = new WDEntier4(vWD_gnNombreCol);
          vWD_nInd.setValeur(1);
          // Boucle sur les colonnes du tableau
          while (vWD_nInd.opInfEgal(borneMax0))
          {
            // The column name is built from COL_Split plus the index, for example COL_Split3, and
            // resolved through WDIndirection. It must match a name registered in
            // initialiserSousObjets.
            WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nInd).getString(), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
            // The title becomes the distance followed by " km". For example, a distance of 12.5
            // gives a title made of the framework's text form of 12.5 followed by " km".
            WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nInd).getString(), 4).setProp(EWDPropriete.PROP_TITRE,GWDPTAO_Mobile.vWD_gResWSSplitInter.get("WS_Split_InterResult").get(vWD_nInd).get("rKlm").opPlus(" km"));
            // This value is overwritten on every pass. After the loop it holds sNum1er from the
            // last shown point, and that value is the reference fWD_passages then sends.
            vWD_gsNumeroReference.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitInter.get("WS_Split_InterResult").get(vWD_nInd).get("sNum1er"));
            // The precision for column n goes to slot n of the five-slot array. The cap of 5
            // applied above keeps the index within that range.
            vWD_gtabPrec.get(vWD_nInd).setValeur(GWDPTAO_Mobile.vWD_gResWSSplitInter.get("WS_Split_InterResult").get(vWD_nInd).get("nPrec"));
            vWD_nInd.opInc();
          }
        }
        // Masque les colonnes vides
        WDObjet borneMax1 = new WDEntier4(5);
        // Starts right after the last used column. With 3 columns, columns 4 and 5 are hidden.
        // With 5 columns the loop runs zero times.
        vWD_nInd.setValeur(vWD_gnNombreCol.opPlus(1));
        while (vWD_nInd.opInfEgal(borneMax1))
        {
          // Unused split columns are hidden. The hidden COL_Temps columns are not touched here.
          WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nInd).getString(), 4).setProp(EWDPropriete.PROP_VISIBLE,false);
          vWD_nInd.opInc();
        }
      }
    }
    finally {
      finExecProcLocale();
    }
  }

  // Calcule les écarts de chaque ligne par rapport au numéro sélectionné
  public void fWD_numero_Select()
  {
    initExecProcLocale("Numéro_Select");
    try {
      //Variables locales
      WDObjet vWD_sEcart = new WDChaineU();
      WDObjet vWD_nRef = new WDEntier4();
      WDObjet vWD_nInd = new WDEntier4();
      WDObjet vWD_nCol = new WDEntier4();
      WDObjet vWD_nTempsLigne = new WDEntier4();
      WDObjet vWD_nTempsRef = new WDEntier4();

      // Nothing happens when the table value is 0, meaning no row is selected.
      if (mWD_TABLE_Split.opSup(0))
      {
        // Assigning the table copies its selected row index into nRef.
        vWD_nRef.setValeur(mWD_TABLE_Split);
        // The selected row's number becomes the reference. fWD_passages sends this new value when
        // it runs next, for example from the refresh button.
        vWD_gsNumeroReference.setValeur(mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nRef));
        // The row count is captured once before the loop.
        WDObjet borneMax0 = new WDEntier4(WDAPITable.tableOccurrence(mWD_TABLE_Split));
        vWD_nInd.setValeur(1);
        while (vWD_nInd.opInfEgal(borneMax0))
        {
          // The number cell gets background 10092441 when it matches the reference, and -1
          // otherwise. Setting -1 clears a highlight left from an earlier reference.
          mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nInd).setProp(EWDPropriete.PROP_COULEURFOND,vWD_gsNumeroReference.opEgal(mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nInd)) ? new WDEntier4(
                  10092441) : new WDEntier4(-1));
          // Only the first gnNombreCol columns are recomputed. Columns hidden by fWD_kilometrages
          // keep whatever they held.
          WDObjet borneMax1 = new WDEntier4(vWD_gnNombreCol);
          vWD_nCol.setValeur(1);
          while (vWD_nCol.opInfEgal(borneMax1))
          {
            // Both times come from the hidden raw column of the same point: one for the current
            // row and one for the reference row.
            vWD_nTempsLigne.setValeur(WDIndirection.get(new WDChaineU("COL_Temps").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd));
            vWD_nTempsRef.setValeur(WDIndirection.get(new WDChaineU("COL_Temps").opPlus(vWD_nCol).getString(), 4).get(vWD_nRef));
            // The split cell follows the same background rule as the number cell, so the whole
            // reference row is marked and every other row is cleared.
            WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEURFOND,vWD_gsNumeroReference.opEgal(mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nInd)) ? new WDEntier4(
                          10092441) : new WDEntier4(-1));
            // The reference row itself takes the else branch and shows its own time instead of a
            // gap.
            if (mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nInd).opDiff(vWD_gsNumeroReference))
            {
              // A raw time of zero or less counts as no passage at this point for the current row.
              // The reference row's time is not checked.
              if (WDIndirection.get(new WDChaineU("COL_Temps").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).opSup(0))
              {
                // The difference is the row time minus the reference time, formatted with this
                // column's precision. For example, a reference of 100 and a row time of 130 give
                // 30, which is formatted and then prefixed with '+'. The arguments 2 and true are
                // passed as they stand.
                vWD_sEcart.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formate_Heure(vWD_nTempsLigne.opMoins(vWD_nTempsRef),vWD_gtabPrec.get(vWD_nCol),
                    new WDEntier4(2),new WDBooleen(true)));
                if (vWD_sEcart.opDiff(""))
                {
                  WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur(vWD_sEcart);
                  // Only a positive difference gets the '+' prefix. For a negative difference the
                  // text is exactly what the formatter returned.
                  if (vWD_nTempsLigne.opMoins(vWD_nTempsRef).opSup(0))
                  {
                    // The prefix is read back from the cell just written and concatenated, so the
                    // cell ends as '+' followed by the formatted gap.
                    WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur(new WDChaineU("+").opPlus(WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd)));
                  }
                }
                else
                {
                  // An empty formatter result is shown as '='.
                  WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur("=");
                }
                // The text colour is reset to 0 because the cell may still carry 10066431 from an
                // earlier missing time.
                WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEUR,0);
              }
              else
              {
                // XXX with text colour 10066431 marks a row that has no raw time at this point.
                WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur("XXX");
                WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEUR,10066431);
              }
            }
            else
            {
              // The reference row shows its absolute raw time, formatted with the same precision
              // and arguments as the gaps.
              WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur(GWDCPCOL_ProceduresGlobales.fWD_formate_Heure(vWD_nTempsLigne,vWD_gtabPrec.get(vWD_nCol),new WDEntier4(2),new WDBooleen(true)));
            }
            vWD_nCol.opInc();
          }
          vWD_nInd.opInc();
        }
      }
    }
    finally {
      finExecProcLocale();
    }
  }

  // Charge les passages aux points intermédiaires dans la table
  public void fWD_passages()
  {
  	initExecProcLocale("Passages");
  	try {
  	  //Variables locales
  	  WDObjet vWD_nNBRes = new WDEntier4();
  	  WDObjet vWD_nCol = new WDEntier4();
  	  WDObjet vWD_nInd = new WDEntier4();
  	  WDObjet vWD_nLigne = new WDEntier4();
  	  WDObjet vWD_sNumero = new WDChaineU();
  	  // Starts empty, so the first record always opens a new row, because its number has been
  	  // checked to be non-empty.
  	  WDObjet vWD_sNumeroEnCours = new WDChaineU();
  	  WDObjet vWD_sAffiche = new WDChaineU();

  	  // Passes a waiting text to titreSuivant, in English or French depending on the current
  	  // language.
  	  WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ?
  			  new WDChaineU("Wait...") :
  			  new WDChaineU("Patientez...")).getString());
  	  // The busy indicator is switched off in the finally block, on every path.
  	  WDAPISablierReseau.sablierReseau(true);
  	  // Old rows are removed before the call, so on a web-service error or an empty first number
  	  // the table stays empty.
  	  WDAPITable.tableSupprimeTout(mWD_TABLE_Split);
		// Uses the same three meet and event parameters as fWD_kilometrages, plus the reference
		// number as a fourth parameter.
		GWDPTAO_Mobile.vWD_gResWSSplitTemps1.setValeur(WDWSManager.getClientWS("PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_Split_Temps1", new WDObjet[]
                    { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours, GWDPTAO_Mobile.vWD_gnEpreuve_Num, vWD_gsNumeroReference }));
		// Teste Erreur WS
		if (WDObjet.ErreurDetectee.opEgal(true))
		{
			// On error the dialog shows the web-service message and the error details, and no row
			// is added.
			WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(), new String[] { WDAPIVM.erreurInfo().getString() });
		}
		else
		{
			// The number of returned records bounds the loop below.
			vWD_nNBRes.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").getProp(EWDPropriete.PROP_OCCURRENCE));
			// Only the first record's number is checked. If it is empty, the whole result is
			// skipped.
			vWD_sNumero.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(1).get("sNumero"));
			// Si valeurs correctes
			if (vWD_sNumero.opDiff(""))
			{
				WDObjet borneMax0 = new WDEntier4(vWD_nNBRes);
				vWD_nLigne.setValeur(1);
				// For example, records A, A, A, B, B give row A with columns 1 to 3 and row B with
				// columns 1 and 2. If A appeared again after B, it would start a third row.
				while (vWD_nLigne.opInfEgal(borneMax0))
				{
					// Nouveau numéro : ajoute une ligne
					if (GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("sNumero").opDiff(vWD_sNumeroEnCours))
					{
						vWD_sNumeroEnCours.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("sNumero"));
						// The new row holds only its number at first. Its split and time cells are
						// filled by this pass and the following passes for the same number.
						WDAPITable.tableAjouteLigne(mWD_TABLE_Split, new Object[] { vWD_sNumeroEnCours });

						// The counter is set to 0 and incremented just below, so the first result
						// of a number goes to column 1.
						vWD_nCol.setValeur(0);

						// The new row's index equals the table's row count, because rows are only
						// appended here.
						vWD_nInd.setValeur(mWD_TABLE_Split.getProp(EWDPropriete.PROP_OCCURRENCE));
						// The number cell of the reference row is highlighted with background
						// 10092441 when that row is created.
						if (vWD_gsNumeroReference.opEgal(vWD_sNumeroEnCours))
						{
							mWD_TABLE_Split.mWD_COL_Numero.get(vWD_nInd).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
						}
					}

					// The counter moves to this result's column. It can exceed 5, and the later
					// checks then skip the writes.
					vWD_nCol.opInc();

					// The text colour is reset for each result before the branches below may set
					// 10066431, in the five columns that exist.
					if (vWD_nCol.opInfEgal(5)) WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEUR, 0);

					// Chooses the text to show. The service's sEcart is used when it is non-empty.
					// Otherwise a non-zero nTemps gives sTemps for the reference row and '=' for
					// other rows, and a zero nTemps gives XXX.
					if (GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("sEcart").opEgal(""))
					{
						if (GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("nTemps").opDiff(0))
						{
							if (vWD_gsNumeroReference.opEgal(vWD_sNumeroEnCours))
							{
								vWD_sAffiche.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("sTemps"));
							}
							else
							{
								vWD_sAffiche.setValeur("=");
							}
						}
						else
						{
							// Marks a missing time. The text colour set here is replaced again
							// just below, according to nTemps.
							vWD_sAffiche.setValeur("XXX");
							if (vWD_nCol.opInfEgal(5)) WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEUR, 10066431);
						}
					}
					else
					{
						vWD_sAffiche.setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("sEcart"));
					}

					// Cells are written only when a row exists and the column is one of the five
					// that exist. The & operator evaluates both sides in every case.
					if (vWD_nInd.opSup(0) & vWD_nCol.opInfEgal(5) )
					{
						WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur(vWD_sAffiche);
						// The raw time goes to the hidden column, where fWD_numero_Select later
						// reads it to compute gaps.
						WDIndirection.get(new WDChaineU("COL_Temps").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setValeur(GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("nTemps"));
						// The text colour follows the raw time: 0 when it is positive and 10066431
						// otherwise. This overrides any colour set earlier in this pass.
						WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(EWDPropriete.PROP_COULEUR,
								GWDPTAO_Mobile.vWD_gResWSSplitTemps1.get("WS_Split_Temps1Result").get(vWD_nLigne).get("nTemps").opSup(0) ? new WDEntier4(0) : new WDEntier4(10066431));
						// In the reference row, cells with a positive time get background
						// 10092441. Both operands of & are evaluated, and the column lookup on the
						// right is valid because nCol is at most 5 inside this block.
						if (vWD_gsNumeroReference.opEgal(vWD_sNumeroEnCours) & WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).getProp(
								EWDPropriete.PROP_COULEUR).opDiff(10066431))
						{
							WDIndirection.get(new WDChaineU("COL_Split").opPlus(vWD_nCol).getString(), 4).get(vWD_nInd).setProp(
									EWDPropriete.PROP_COULEURFOND, 10092441);
						}
					}
					// Moves to the next record. The same row stays current until sNumero changes.
					vWD_nLigne.opInc();
				}
			}
		}
    }
    finally {
      WDAPISablierReseau.sablierReseau(false);
      finExecProcLocale();
    }
  }

  // Recherche le numéro suivi dans la table
  public void fWD_trouve_Numero()
  {

  	initExecProcLocale("Trouve_Numero");
  	try {
  	//Variables locales
  	WDObjet vWD_nInd = new WDEntier4();

      // tableCherche returns -1 when no row holds the number. The final argument 1 is passed as it
      // stands.
      vWD_nInd.setValeur(WDAPITable.tableCherche(mWD_TABLE_Split.mWD_COL_Numero,GWDPTAO_Mobile.vWD_gsMonMunero.getString(),1));
      if (vWD_nInd.opDiff(-1))
      {
          // Setting the table value selects the found row, and fWD_numero_Select then reads that
          // row as the reference.
          mWD_TABLE_Split.setValeur(vWD_nInd);
          fWD_numero_Select();
      }
      else
      {
          // Change le titre de la fenêtre
          WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ?
                                      new WDChaineU("Split times") :
                                      new WDChaineU(" Temps intermédiaires")).getString());
            // Appel de la procèdure globale
          GWDCPCOL_ProceduresGlobales.fWD_numero_Inconnu(GWDPTAO_Mobile.vWD_gsMonMunero);
      }

  	}
    finally {
      finExecProcLocale();
    }

  }
  
  // Déclaration des variables globales
  public void declarerGlobale(WDObjet tabParam[])
  {
    super.declarerGlobale(tabParam);
    vWD_gsNumeroReference = new WDChaineU();
    super.ajouterVariableGlobale("gsNuméroRéférence", vWD_gsNumeroReference);
    vWD_gnNombreCol = new WDEntier4();
    super.ajouterVariableGlobale("gnNombreCol", vWD_gnNombreCol);
    vWD_gnLargeurMax = new WDEntier4();
    super.ajouterVariableGlobale("gnLargeurMax", vWD_gnLargeurMax);
    // A one-dimensional array of five integer slots, one per split column. The procedures use
    // indexes 1 to 5.
    vWD_gtabPrec = new WDTableauSimple(1, new int[]{5}, 0, WDParametre.TYPE_ENTIER);
    super.ajouterVariableGlobale("gtabPrec", vWD_gtabPrec);
  }

  /**
   * Builds the title, records the main window width, prepares the toolbar, and then loads the
   * columns followed by the rows. fWD_kilometrages must run before fWD_passages, because it sets
   * the column count, the precisions and the reference number that fWD_passages sends.
   */
  public void init()
  {
    // Initialisation de la fenêtre Internes
    super.init();

    // Affectation du titre de la Fenêtre
    WDObjet titre = WDAPIVM.nation().opEgal(WDAPIVM.NATION_ANGLAIS) ?
    		new WDChaineU("Split time SS") :
    		new WDChaineU("Temps inter ES");
    // The title is a language-dependent prefix followed by the event code.
    mWD_LIB_Fen_Titre.setValeur(titre.opPlus(GWDPTAO_Mobile.vWD_gsEpreuve_Code));
    
    // Principal largeur
    WDObjet largeur;
    // With target 1 the width comes from the main window itself. Otherwise it comes from that
    // window's FI_Ecran0 internal window. Both names are resolved by indirection at run time.
    if (GWDPTAO_Mobile.vWD_gnCible.opEgal(1))
    {
      largeur = WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.getString(),1).getProp(EWDPropriete.PROP_LARGEUR);
    }
    else
    {
      largeur = WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString(),4).getProp(EWDPropriete.PROP_LARGEUR);
    }
    vWD_gnLargeurMax.setValeur(largeur);
    
    // Définit Toolbar
    WDObjet vWD_tabBoutonVisible = new WDTableauSimple(2, new int[]{ 6, 2 }, 0, WDParametre.TYPE_ENTIER);
    vWD_tabBoutonVisible.get(5,1).setValeur(9);
    vWD_tabBoutonVisible.get(5,2).setValeur(1);
    // The toolbar button takes the image of the main window's IMG_Actualise_Up control, found by
    // name.
    mWD_BTN_Toolbar9.setProp(EWDPropriete.PROP_IMAGE,WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Actualise_Up").getString(),4));

    // Prépare la fenêtre et les toolbar
    GWDCPCOL_ProceduresGlobales.fWD_fenetre_Option(new WDChaineU("FI_Split"),vWD_tabBoutonVisible);

    // Configures the columns from the web service before the rows are loaded.
    fWD_kilometrages();

    // Charger la table
    fWD_passages();

  }

  /**
   * Creates the seven controls. This must happen before initialiserObjet, which calls
   * initialiserObjet on each of them.
   */
  protected void creerChamps()
  {
    // Initialisation des variables
    mWD_LIB_NavigationBar = new GWDLIB_NavigationBar();
    mWD_IMG_Trouver = new GWDIMG_Trouver();
    mWD_LIB_Fen_Titre = new GWDLIB_Fen_Titre();
    mWD_IMG_Retour = new GWDIMG_Retour();
    mWD_LIB_Bottom_Bar = new GWDLIB_Bottom_Bar();
    mWD_BTN_Toolbar9 = new GWDBTN_Toolbar9();
    mWD_TABLE_Split = new GWDTABLE_Split();
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  // Initialiser l'objet contenu dans la fenêtre
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(2979769976325023020L);
    super.setChecksum("-1332436179");
    super.setNom("FI_Split");
    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    // The initial size is 321 by 480, matching the controls' layout: a 30-high top bar, a 405-high
    // table from y 29, and a bottom bar from y 435.
    super.setTailleInitiale(321, 480);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setCouleurFond(-1);
    activerEcoute();
    mWD_LIB_NavigationBar.initialiserObjet();
    super.ajouter("LIB_NavigationBar", mWD_LIB_NavigationBar);
    mWD_IMG_Trouver.initialiserObjet();
    super.ajouter("IMG_Trouver", mWD_IMG_Trouver);
    mWD_LIB_Fen_Titre.initialiserObjet();
    super.ajouter("LIB_Fen_Titre", mWD_LIB_Fen_Titre);
    mWD_IMG_Retour.initialiserObjet();
    super.ajouter("IMG_Retour", mWD_IMG_Retour);
    mWD_LIB_Bottom_Bar.initialiserObjet();
    super.ajouter("LIB_Bottom_Bar", mWD_LIB_Bottom_Bar);
    mWD_BTN_Toolbar9.initialiserObjet();
    super.ajouter("BTN_Toolbar9", mWD_BTN_Toolbar9);
    mWD_TABLE_Split.initialiserObjet();
    super.ajouter("TABLE_Split", mWD_TABLE_Split);
    super.terminerInitialisation();
  }

  /**
   * Registers no window-level event.
   */
  public void activerEcoute()
  {
  }

  /**
   * Top bar label behind the title and images. It has no event handler.
   */
  class GWDLIB_NavigationBar extends WDLibelle
  {

    public GWDLIB_NavigationBar()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the control to this internal window instance. Every control in this window does the
      // same before setting its name.
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770234033016747L);
      super.setChecksum("-1322493376");
      super.setNom("LIB_NavigationBar");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(320, 30);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png?_3NP_0_0_0_0",
              new int[] { 1, 4, 1, 4, 4, 4, 1, 4, 1 }, new int[] { 0, 0, 0, 0 }, -1, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Search image on the top bar. It is visible only when a followed number exists, and a click
   * runs fWD_trouve_Numero.
   */
  class GWDIMG_Trouver extends WDChampImage
  {

    public GWDIMG_Trouver()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770234033147819L);
      super.setChecksum("-1322360024");
      super.setNom("IMG_Trouver");
      super.setType(30001);
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Placed at x 290 on the 320-wide top bar, with a size of 26 by 30.
      super.setPositionInitiale(290, 0);
      super.setTailleInitiale(26, 30);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }
    // Evenement 'Initialisation de l'objet'

    public void init()
    {
      super.init();
      // The image is copied from the main window's IMG_Numéro control, looked up by name.
      this.setValeur(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".IMG_Numéro").getString(),4));
      // Visible only when gsMonMunero is non-empty, so this image cannot start a search without a
      // number.
      this.setProp(EWDPropriete.PROP_VISIBLE, GWDPTAO_Mobile.vWD_gsMonMunero.opDiff("") ? new WDBooleen(true) : new WDBooleen(false));
    }
    // Evenement 'Clic sur libellé gauche du bouton'

    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      fWD_trouve_Numero();
    }

    /**
     * Registers the click listener that routes clicks to clicSurBoutonGauche.
     */
    public void activerEcoute()
    {
      // Activer l'écouteur sur le clic sur libellé gauche du bouton
      super.activerEcouteurClic();
    }

  }

  /**
   * Title label. init in the window sets its text from the language prefix and the event code.
   */
  class GWDLIB_Fen_Titre extends WDLibelle
  {

    public GWDLIB_Fen_Titre()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770234033409979L);
      super.setChecksum("-1322100144");
      super.setNom("LIB_Fen_Titre");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setEtatInitial(0);
      super.setPositionInitiale(33, 1);
      super.setTailleInitiale(250, 30);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(8, 900, 1000, 1000, 1000, 0);
      super.setEllipse(32768);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -8.0, 1), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4737096, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Back image in the top-left corner. A click calls fWD_fenetre_Precedente.
   */
  class GWDIMG_Retour extends WDChampImage
  {

    public GWDIMG_Retour()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770234033541051L);
      super.setChecksum("-1321966792");
      super.setNom("IMG_Retour");
      super.setType(30001);
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(45, 40);
      super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png", "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\precedent.png"));
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(1, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }
    // Evenement 'Clic sur libellé gauche du bouton'

    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDCPCOL_ProceduresGlobales.fWD_fenetre_Precedente();
    }

    public void activerEcoute()
    {
      // Activer l'écouteur sur le clic sur libellé gauche du bouton
      super.activerEcouteurClic();
    }

  }

  /**
   * Bottom bar label behind the refresh button. It has no event handler.
   */
  class GWDLIB_Bottom_Bar extends WDLibelle
  {

    public GWDLIB_Bottom_Bar()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770556158457432L);
      super.setChecksum("-1319599816");
      super.setNom("LIB_Bottom_Bar");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 435);
      super.setTailleInitiale(320, 44);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Arial", -12.0, 0), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\FondDegrade44.png?_3NP_0_0_0_0",
              new int[] { 1, 4, 1, 4, 4, 4, 1, 4, 1 }, new int[] { 0, 0, 0, 0 }, -1, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Refresh button on the bottom bar. A click reruns fWD_passages only, so the column titles,
   * count and precisions stay as they were set when the window opened.
   */
  class GWDBTN_Toolbar9 extends WDBouton
  {

    public GWDBTN_Toolbar9()
    {
      super();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770556158588520L);
      super.setChecksum("-1319468272");
      super.setNom("BTN_Toolbar9");
      super.setType(4);
      // The label text depends on the language: "Actualise" or "Refresh".
      super.setLibelle(WDChaineMultilangue.getString("Actualise", "Refresh"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(1, 436);
      super.setTailleInitiale(75, 44);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(2);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(0, creerPolice_GEN("Arial", -5.0, 0), 0, 8421504);
      super.setStyleLibelleSurvol(0, creerPolice_GEN("Arial", -5.0, 0), 0, 8421504);
      super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -5.0, 0), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
    // Evenement 'Clic sur libellé gauche du bouton'

    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Reloads using the current reference number, which a row selection or a search may have
      // changed since init.
      fWD_passages();
    }

    public void activerEcoute()
    {
      // Activer l'écouteur sur le clic sur libellé gauche du bouton
      super.activerEcouteurClic();
    }

  }

  /**
   * Table with the number column, five split columns and five hidden raw-time columns. Selecting a
   * row runs fWD_numero_Select.
   */
  class GWDTABLE_Split extends WDTable
  {
    /**
     * The number column is reached directly through this field, while the split and time columns
     * are reached by name through WDIndirection.
     */
    public GWDCOL_Numero mWD_COL_Numero;
    public GWDCOL_Split1 mWD_COL_Split1;
    public GWDCOL_Split2 mWD_COL_Split2;
    public GWDCOL_Split3 mWD_COL_Split3;
    public GWDCOL_Split4 mWD_COL_Split4;
    public GWDCOL_Split5 mWD_COL_Split5;

    /**
     * Hidden raw-time columns. Column n pairs with split column n.
     */
    public GWDCOL_Temps1 mWD_COL_Temps1;
    public GWDCOL_Temps2 mWD_COL_Temps2;
    public GWDCOL_Temps3 mWD_COL_Temps3;
    public GWDCOL_Temps4 mWD_COL_Temps4;
    public GWDCOL_Temps5 mWD_COL_Temps5;

    public GWDTABLE_Split()
    {
      super();
      // Initialisation des variables

      mWD_COL_Numero = new GWDCOL_Numero();
      mWD_COL_Split1 = new GWDCOL_Split1();
      mWD_COL_Split2 = new GWDCOL_Split2();
      mWD_COL_Split3 = new GWDCOL_Split3();
      mWD_COL_Split4 = new GWDCOL_Split4();
      mWD_COL_Split5 = new GWDCOL_Split5();

      mWD_COL_Temps1 = new GWDCOL_Temps1();
      mWD_COL_Temps2 = new GWDCOL_Temps2();
      mWD_COL_Temps3 = new GWDCOL_Temps3();
      mWD_COL_Temps4 = new GWDCOL_Temps4();
      mWD_COL_Temps5 = new GWDCOL_Temps5();
    }

    /**
     * Returns null for every id, so no header label comes from here.
     */
    protected final String getLibelleEnteteFromId(int nId)
    {
      return null;
    }

    /**
     * Returns 0 for every column and row position.
     */
    protected final int getIdEnteteAt(int nColonne, int nLigne)
    {
      return 0;
    }

    // Ajoute et initialise les colonnes de la table
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      super.ajouterColonne("COL_Numéro", mWD_COL_Numero);
      super.ajouterColonne("COL_Split1", mWD_COL_Split1);
      super.ajouterColonne("COL_Split2", mWD_COL_Split2);
      super.ajouterColonne("COL_Split3", mWD_COL_Split3);
      super.ajouterColonne("COL_Split4", mWD_COL_Split4);
      super.ajouterColonne("COL_Split5", mWD_COL_Split5);
      super.ajouterColonne("COL_Temps1", mWD_COL_Temps1);
      super.ajouterColonne("COL_Temps2", mWD_COL_Temps2);
      super.ajouterColonne("COL_Temps3", mWD_COL_Temps3);
      super.ajouterColonne("COL_Temps4", mWD_COL_Temps4);
      super.ajouterColonne("COL_Temps5", mWD_COL_Temps5);
      mWD_COL_Numero.initialiserObjet();
      mWD_COL_Split1.initialiserObjet();
      mWD_COL_Split2.initialiserObjet();
      mWD_COL_Split3.initialiserObjet();
      mWD_COL_Split4.initialiserObjet();
      mWD_COL_Split5.initialiserObjet();
      mWD_COL_Temps1.initialiserObjet();
      mWD_COL_Temps2.initialiserObjet();
      mWD_COL_Temps3.initialiserObjet();
      mWD_COL_Temps4.initialiserObjet();
      mWD_COL_Temps5.initialiserObjet();
    }

    // Initialiser l'objet contenu dans la fenêtre

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
      super.setQuid(2979770878283504699L);
      super.setChecksum("-1317096938");
      super.setNom("TABLE_Split");
      super.setType(9);
      super.setLibelle(WDChaineMultilangue.getString("Table", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setNavigable(true);
      super.setEtatInitial(1);
      super.setPositionInitiale(1, 29);
      super.setTailleInitiale(320, 405);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setTailleCellule(18, 1, 0, 3, 0, 2);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setNumColonneAncree(1);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(true);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, 14078672);
      super.setStyleSeparateurHorizontaux(0, 14078672);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 16777215, 4, 4, 1, 1));
      super.setDessinerLigneVide(true);
      super.setCouleursLigne(2960685, 16777215, 2960685, 16053492);
      super.setStyleSelectionMode9Images(0, "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 2, 1, 2, 2, 2, 1,
              2, 1 }, new int[] { 4, 4, 4, 4 }, 5, creerPolice_GEN("Verdana", -8.0, 0));
      super.setStyleEnteteColonne(16, 1, WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Table_ColTitle.png?E5_3NP_4_4_4_4",
              new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, 15395562, 1, 5), creerPolice_GEN("Verdana", -7.0, 0), 2960685, true,
              "F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Table_ColPict@dpi1x.png");
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
      super.setPoliceColonne(creerPolice_GEN("Verdana", -5.0, 0));
      super.setScrollRapideTable(false, null);
      super.setBtnEnrouleDeroule(true);
      super.setSwipe(0);
      super.setNbMaxLignes(0);
      super.setImagePlusMoins("F:\\Mes Projets Mobile\\TAO_Mobile_Android\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
      super.setMargeInterneEnteteColonne(0, 0, 0, 0);
      activerEcoute();
      // Columns are added after the table's own settings and listener, and before
      // terminerInitialisation.
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    /**
     * Number column. Its cells are compared as text with the reference number.
     */
    class GWDCOL_Numero extends WDColonneTexteSimple
    {
      public GWDCOL_Numero()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979770878283701307L);
        super.setNom("COL_Numéro");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        // Initial width is 39, narrower than the 70 of each split column.
        super.setLargeurInitiale(39);
        super.setTitre(WDChaineMultilangue.getString("N°", "Nr"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * First split column. fWD_kilometrages sets its title and visibility, and fWD_passages and
     * fWD_numero_Select write its cells.
     */
    class GWDCOL_Split1 extends WDColonneTexteSimple
    {
      public GWDCOL_Split1()
      {
        super();
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979770878283832410L);
        super.setNom("COL_Split1");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(70);
        // S1 is the title until fWD_kilometrages replaces it with a distance.
        super.setTitre(WDChaineMultilangue.getString("S1", "S1"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }
      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

    }

    /**
     * Second split column. It has the same role as the first, for the second intermediate point.
     */
    class GWDCOL_Split2 extends WDColonneTexteSimple
    {
      public GWDCOL_Split2()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979772665045693395L);
        super.setNom("COL_Split2");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(70);
        super.setTitre(WDChaineMultilangue.getString("S2", "S2"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Third split column, for the third intermediate point.
     */
    class GWDCOL_Split3 extends WDColonneTexteSimple
    {
      public GWDCOL_Split3()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979772665045824467L);
        super.setNom("COL_Split3");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(70);
        super.setTitre(WDChaineMultilangue.getString("S3", "S3"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Fourth split column, for the fourth intermediate point.
     */
    class GWDCOL_Split4 extends WDColonneTexteSimple
    {
      public GWDCOL_Split4()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979772665045955555L);
        super.setNom("COL_Split4");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(70);
        super.setTitre(WDChaineMultilangue.getString("S4", "S4"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Fifth and last split column. fWD_kilometrages caps the column count at this one.
     */
    class GWDCOL_Split5 extends WDColonneTexteSimple
    {
      public GWDCOL_Split5()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979772665046086627L);
        super.setNom("COL_Split5");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(70);
        super.setTitre(WDChaineMultilangue.getString("S5", "S5"));
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Hidden raw time for point 1. fWD_passages writes it and fWD_numero_Select reads it as a
     * number.
     */
    class GWDCOL_Temps1 extends WDColonneTexteSimple
    {
      public GWDCOL_Temps1()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        // Numeric entry with a ten-digit mask, so each cell holds the raw time as a number.
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999999999",  "9999999999")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979773824709022589L);
        super.setNom("COL_Temps1");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(80);
        super.setTitre(WDChaineMultilangue.getString("T1", "T1"));
        super.setLargeurMin(14);
        // Hidden from the start. The procedures here change the visibility of split columns only.
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Hidden raw time for point 2, paired with COL_Split2.
     */
    class GWDCOL_Temps2 extends WDColonneTexteSimple
    {
      public GWDCOL_Temps2()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999999999", "9999999999")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979773824709153661L);
        super.setNom("COL_Temps2");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(80);
        super.setTitre(WDChaineMultilangue.getString("T2", "T2"));
        super.setLargeurMin(14);
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Hidden raw time for point 3, paired with COL_Split3.
     */
    class GWDCOL_Temps3 extends WDColonneTexteSimple
    {
      public GWDCOL_Temps3()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999999999", "9999999999")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979773824709284733L);
        super.setNom("COL_Temps3");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(80);
        super.setTitre(WDChaineMultilangue.getString("T3", "T3"));
        super.setLargeurMin(14);
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Hidden raw time for point 4, paired with COL_Split4.
     */
    class GWDCOL_Temps4 extends WDColonneTexteSimple
    {
      public GWDCOL_Temps4()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999999999", "9999999999")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979773824709415821L);
        super.setNom("COL_Temps4");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(80);
        super.setTitre(WDChaineMultilangue.getString("T4", "T4"));
        super.setLargeurMin(14);
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    /**
     * Hidden raw time for point 5, paired with COL_Split5.
     */
    class GWDCOL_Temps5 extends WDColonneTexteSimple
    {
      public GWDCOL_Temps5()
      {
        super();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9999999999", "9999999999")));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }

      // Initialiser l'objet contenu dans la fenêtre

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Split.this.getWDFenetreInterneThis());
        super.setQuid(2979773824709546893L);
        super.setNom("COL_Temps5");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setEtatInitial(1);
        super.setLargeurInitiale(80);
        super.setTitre(WDChaineMultilangue.getString("T5", "T5"));
        super.setLargeurMin(14);
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }

    }

    // Evenement 'Sélection d'une ligne'

    public void selectionLigne()
    {
      super.selectionLigne();
      fWD_numero_Select();
    }

    /**
     * Registers the selection listener that routes to selectionLigne.
     */
    public void activerEcoute()
    {
      // Activer l'écouteur sur la sélection d'une ligne
      super.activerEcouteurSelection();
    }

  }
}
