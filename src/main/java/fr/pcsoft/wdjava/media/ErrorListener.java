/*
 * Hands MediaRecorder failures back to the owning CameraManager, keeping the preview surface it
 * was built with so the error callback can pass both recorder and surface to stopRecorder.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Arrête l'enregistrement vidéo (et relance la prévisualisation) quand l'enregistreur échoue.
 */
class ErrorListener implements MediaRecorder.OnErrorListener {

  final CameraManager _parent;
  final SurfaceHolder _holder;
  ErrorListener(CameraManager parent, SurfaceHolder holder) {
    this._parent=parent;
    this._holder=holder;
  }

  @Override
  public void onError(MediaRecorder mr, int what, int extra) {
    // The what and extra codes are only logged, not interpreted here.
    DebugLog.trace("MediaRecorder error "+what+"/"+extra);
    _parent.stopRecorder(mr,_holder);
  }
}
