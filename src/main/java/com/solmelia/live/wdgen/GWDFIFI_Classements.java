package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window of the classifications. Only its refresh timer is part of this program: while
 * the automatic refresh is on (gnActualiseAuto = 1), system timer 2 re-runs the window's
 * initialisation every 30 seconds as long as FI_Ecran0 shows it.
 */
public class GWDFIFI_Classements extends WDFenetreInterne
{
	/**
	 * (Re)starts the refresh timer; Fenetre_Precedente calls it on returning here.
	 */
	public void fWD_timer_Lance()
	{
		initExecProcLocale("Timer_Lance");
		try
		{
			if(GWDPTAO_Mobile.vWD_gnActualiseAuto.opEgal(1))
			{
				WDAPITimer.timerSys(new WDChaineU("FI_Classements.Classements_Actualise"),new WDEntier4(3000),2L);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Timer procedure: redraws the classifications, or stops the timer once they are no longer
	 * shown.
	 */
	public void fWD_classements_Actualise()
	{
		initExecProcLocale("Classements_Actualise");
		try
		{
			if(WDIndirection.get(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0").getString(),4).getProp(EWDPropriete.PROP_FENETRESOURCE).opDiff("FI_Classements"))
			{
				WDAPITimer.finTimerSys(2);
			}
			else
			{
				WDAPIVM.executeTraitement(GWDPTAO_Mobile.vWD_gsFenetre_Principale.opPlus(".FI_Ecran0.FI_Classements"),14);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		super.init();
		fWD_timer_Lance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setNom("FI_Classements");
		setTailleInitiale(320,480);
		setCouleurFond(-1);
		activerEcoute();
		terminerInitialisation();
	}
}
