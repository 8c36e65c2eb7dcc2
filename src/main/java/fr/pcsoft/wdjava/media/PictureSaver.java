/*
 * Picture callback that writes the captured bytes to the parent task's file path and announces the
 * file to MediaNotifier once it exists. Any exception is passed to
 * AutoFocusCaptureTask.notifyError.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.MediaNotifier;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaver implements Camera.PictureCallback {

  final AutoFocusCaptureTask _parent;
  PictureSaver(AutoFocusCaptureTask parent) {
    this._parent=parent;
  }
  
  @Override
  public void onPictureTaken(byte[] data, Camera camera) {
    BufferedOutputStream os=null;
    try {
      File picture=FileUtils.getFile(_parent.strCheminFichier,true);
      os=new BufferedOutputStream(new FileOutputStream(picture));
      os.write(data);
      os.flush();
      // On signale l'image si elle a été correctement créée.
      if(picture.exists()) {
        MediaNotifier.getInstance().notifyFile(_parent.strCheminFichier,1,0);
      }
    } 
    catch(Exception e) {
      AutoFocusCaptureTask.notifyError(_parent, e);
    }
    finally {
      if(os!=null) {
        try {
          os.close();
        }
        catch(IOException e) {}
      }
      // Runs in finally, so the task completes after success and after failure alike, once the
      // stream is closed.
      _parent.complete();
    }
  }
}
