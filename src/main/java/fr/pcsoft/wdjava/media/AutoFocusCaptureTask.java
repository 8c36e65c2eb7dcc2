/*
 * Takes a still picture with the camera held by a CameraManager, as a pending task. execute()
 * builds one PictureSaver and either autofocuses first through an AutoFocusHandler that gets that
 * saver, or, when autofocus is unsupported, shoots at once with the saver as the JPEG callback.
 * notifyError lets helpers outside the task record a failure on it.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.utils.PendingTask;

class AutoFocusCaptureTask
		extends PendingTask {
	final CameraManager     cameraManager;
	final String            strCheminFichier;
	final Camera.Parameters parameters;

	AutoFocusCaptureTask(CameraManager pCameraManager, String pstrCheminFichier, Camera.Parameters pParametre) {
		cameraManager = pCameraManager;
		strCheminFichier = pstrCheminFichier;
		parameters = pParametre;
	}

	static void notifyError(AutoFocusCaptureTask task, Exception e) {
		task.setError(e);
	}

	@Override
	public void execute() {

		final PictureSaver sauvegardeImage = new PictureSaver(this);

		if (cameraManager.isAutoFocusSupported())
			cameraManager.camera.autoFocus(new AutoFocusHandler(this,sauvegardeImage));
		else
			cameraManager.camera.takePicture(null,null,sauvegardeImage);
	}
}
