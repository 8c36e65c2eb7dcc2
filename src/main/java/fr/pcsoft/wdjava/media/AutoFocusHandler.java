/*
 * Takes the picture when the camera reports the end of autofocus, whether or not focusing
 * succeeded.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

/**
 * Prend la photo quand la mise au point automatique est faite.
 */
class AutoFocusHandler implements Camera.AutoFocusCallback {

  final AutoFocusCaptureTask _task;
  final PictureSaver _saver;
  AutoFocusHandler(AutoFocusCaptureTask task, PictureSaver saver) {
    this._task=task;
    this._saver=saver;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {
    try {
      camera.takePicture(null,null,_saver);
    }
    catch(RuntimeException e) {
      // When takePicture throws, no picture callback follows, so the error is recorded and the
      // task is completed at once.
      AutoFocusCaptureTask.notifyError(_task,e);
      _task.complete();
    }
  }
}
