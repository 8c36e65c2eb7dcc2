/*
 * Supplies fixed settings for the start-up screen: a background colour, a label colour, a display
 * mode and a background image. The version text is taken from a string resource, and the loading
 * animation is switched off.
 */
package com.solmelia.live.wdgen;

import com.solmelia.live.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public WDSplashScreenGen()
	{
	}

	@Override
	public int getCouleurFond()
	{
		return 16777215;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		// Returning null supplies no gradient, so only the flat colour from getCouleurFond is
		// given for the background.
		return null;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0;
	}

	@Override
	public int getIdMessageChargement()
	{
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return false;
	}

	@Override
	public int getIdLogo()
	{
		return 0;
	}

	@Override
	public int getIdInfoVersion()
	{
		return (R.string.splashscreen_version);
	}

	@Override
	public int getIdNomApplication()
	{
		return 0;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 2;
	}

	@Override
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________1;
	}
}
