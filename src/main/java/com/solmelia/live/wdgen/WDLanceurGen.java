package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * The application's launcher (MAIN/LAUNCHER): it shows the splash screen, then creates the
 * project, runs its initialisation and opens its main window.
 */
public class WDLanceurGen extends WDActiviteLanceur
{
	@Override
	protected IWDSplashScreen getEcranLancement()
	{
		return new WDSplashScreenGen();
	}

	@Override
	protected void lancerProjet()
	{
		GWDPTAO_Mobile projet = new GWDPTAO_Mobile();
		projet.init();
		WDAPIFenetre.ouvre(projet.getFenetrePrincipale());
	}
}
