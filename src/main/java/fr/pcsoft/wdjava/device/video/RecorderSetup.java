package fr.pcsoft.wdjava.device.video;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

/**
 * Réglage d'un enregistreur vidéo : format, codecs et taille du meilleur profil de la caméra.
 */
public final class RecorderSetup {

  private static final RecorderSetup instance=new RecorderSetup();

  private RecorderSetup() {
  }

  public static RecorderSetup getInstance() {
    return instance;
  }

  /**
   * Applique au recorder (sources déjà choisies) le profil de haute qualité de la caméra utilisée.
   * @param frontCamera Vrai si la caméra est celle de face.
   */
  public void configure(MediaRecorder recorder, boolean frontCamera) {
    int facing=frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera.CameraInfo info=new Camera.CameraInfo();
    int id=0;
    for(int i=Camera.getNumberOfCameras()-1; i>=0; i--) {
      Camera.getCameraInfo(i,info);
      if(info.facing==facing) {
        id=i;
      }
    }
    recorder.setProfile(CamcorderProfile.get(id,CamcorderProfile.QUALITY_HIGH));
  }
}
