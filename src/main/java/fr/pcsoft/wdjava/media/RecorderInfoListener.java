/*
 * Stops recording through the parent CameraManager, using the held surface, once MediaRecorder
 * reports the maximum duration or file size; other info codes are ignored.
 */
package fr.pcsoft.wdjava.media;

import android.media.MediaRecorder;
import android.view.SurfaceHolder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {

  final CameraManager _parent;
  final SurfaceHolder _holder;
  RecorderInfoListener(CameraManager parent, SurfaceHolder holder) {
    this._parent=parent;
    this._holder=holder;
  }
  
  @Override
  public void onInfo(MediaRecorder mr, int what, int extra) {
    if(what==MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
        what==MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
      _parent.stopRecorder(mr, _holder);
    }
  }

}
