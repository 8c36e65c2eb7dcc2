/*
 * Connects a CameraManager to the application lifecycle. Only closing the project has an effect,
 * releasing the recorder; charset, title and low-memory events are ignored.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class ProjectListener
		implements
			ApplicationListener
{

	final CameraManager	cameraManager;
	ProjectListener(CameraManager __cameraManager)
	{
		cameraManager = __cameraManager;
	}
	@Override
	public void onCharsetChanged(String sNewCharset)
	{}
	@Override
	public void onChangementTitre(String sTitreFenetre)
	{}

	@Override
	public void onFermetureProjet()
	{
		cameraManager.releaseRecorder();
	}

	@Override
	public void onLowMemory()
	{}

}
