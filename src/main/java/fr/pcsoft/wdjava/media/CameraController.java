/*
 * Drives the camera through the android.hardware.Camera API on top of CameraManager, which holds
 * camera, cameraIndex, orientationHint, requestedOrientation and previewListeners. Devices are
 * told apart by their facing (back or front), which is used to list cameras, look one up by label,
 * choose the default and decide on autofocus. openDevice picks the device when no index is set,
 * and setCameraIndex swaps devices while one is open. Once the preview is ready, a focus property
 * is set; if that fails, an AutoFocusHelper refocuses on a timer until stopPreview cancels it.
 */
package fr.pcsoft.wdjava.media;

import android.hardware.Camera;
import android.view.OrientationEventListener;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

/**
 * Implémentation de la communication avec la caméra.
 */
public class CameraController extends CameraManager {

  /** Les champs textes de la classe.*/
  private static final String[]	texts=new String[8];
  static {
    texts[0]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[1]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[2]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[3]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[4]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[5]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[6]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[7]=decodeString(toCharArray("")); //$NON-NLS-1$
  };

  /** L'objet permettant de gérer la concentration automatique de la caméra.*/
  protected AutoFocusHelper _focusHelper=null;

  /**
   * @return L'orientation (facing) de la caméra d'indice donné.
   */
  private int getFacing(int pIndice) {
	  // Reads the static info of the device at this index without opening it; facing is
	  // CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
	  Camera.CameraInfo infos=new Camera.CameraInfo();
	  android.hardware.Camera.getCameraInfo(pIndice,infos);
	  return infos.facing;
  }
  
  private static String decodeString(char[] data) {
	  for(int i=0,nb=data.length; nb>i; i++) {
	    data[i]^=((i%5==0?'/':(i%5==1?'k':(i%5==2?(char)15:(i%5==3?'_':'!')))));
	  }
	  return new String(data).intern();
	}

	private static char[] toCharArray(String data) {
	  char[] o=data.toCharArray();
	  if(o.length<2) {
	    o[0]^='!';
	  }
	  return o;
	}
  /**
   * {@inheritDoc}
   */
  @Override
  public String getProperty(String pstrPropriete) throws CameraException {
    // For the property named by texts[6], builds one entry per camera: its 1-based number, a tab
    // and its facing label, with texts[5] between entries. With a back camera then a front camera
    // the result is "1\t"+texts[3]+texts[5]+"2\t"+texts[2]; an unknown facing is only traced,
    // leaving just the number and the tab.
    if(pstrPropriete.equals(texts[6])) {
      StringBuilder sb=new StringBuilder();
      int nb=getCameraCount();
      for(int i=0; i<nb; i++) {
        if(i>0) {
          sb.append(texts[5]);
        }
        int facing=getFacing(i);
        sb.append((i+1)).append("\t"); //$NON-NLS-1$
        switch(facing) {
          case Camera.CameraInfo.CAMERA_FACING_BACK:
            sb.append(texts[3]);
            break;
            
          case Camera.CameraInfo.CAMERA_FACING_FRONT:
            sb.append(texts[2]);
            break;
            
          default:
            DebugLog.trace(texts[4]+facing);
        }
      }
      return sb.toString();
    }
    // Every other property is handled by CameraManager.
    return super.getProperty(pstrPropriete);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void setCameraIndex(int pIndex) throws CameraException {
    // The valid range is 0 to count-1, so with no camera every index is rejected.
    if(pIndex<0 || pIndex>=getCameraCount()) {
      throw new CameraException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(texts[7], new String[0]));
    }
      // Si nécessaire, on libère l'appareil avant de le republier sur un nouvel appareil
    if(camera!=null && cameraIndex!=pIndex) {
      // The open device is released before cameraIndex changes, and openCamera then opens the new
      // index, so the order of these steps matters.
      releaseCamera();
      resetParameters();
      cameraIndex=pIndex;
      // L'appareil est remplacé par un autre à chaud => celui-ci est immédiatement ouvert.
      openCamera();
      
      // Et on notifie le redémarrage de la capture aux listeners
      if(previewListeners==null || previewListeners.isEmpty()) {
        return;
      }
      for(CaptureListener listener : previewListeners) {
        listener.onCaptureStart();
      }
    }
    else {
      // With no open device, or the same index, the index is only stored and the device is opened
      // later through openDevice.
      cameraIndex=pIndex;
    }
  }
  
  /**
   * {@inheritDoc}
   */
	@Override
	protected boolean isAutoFocusSupported() {
		// Only back-facing cameras report autofocus; front-facing ones return false.
		return getFacing(cameraIndex)==Camera.CameraInfo.CAMERA_FACING_BACK;
	}

  /**
   * {@inheritDoc}
   */
	@Override
	protected boolean isRecordingSupported(Camera pCamera) {
		// Locks the device again for this process and always reports that recording is supported.
		pCamera.lock();
  	return true;
	}
  
  /**
   * {@inheritDoc}
   */
	@Override
	protected boolean canRecordWith(Camera pCamera) {
		// Unlocks the device so that MediaRecorder can use it; the result is always true.
		pCamera.unlock();
  	return true;
	}
  /**
   * {@inheritDoc}
   */
  @Override
  protected final int indexOfCameraId(String pstrCamera) {
    // Returns the first index whose facing matches the label, texts[3] for back and texts[2] for
    // front, or -1 if none matches.
    int nb=getCameraCount();
    for(int i=0; i<nb; i++) {
      switch(getFacing(i)) {
        case Camera.CameraInfo.CAMERA_FACING_BACK:
          if(pstrCamera.equals(texts[3])) {
            return i;
          }
          break;
          
        case Camera.CameraInfo.CAMERA_FACING_FRONT:
          if(pstrCamera.equals(texts[2])) {
            return i;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void applyDisplayOrientation() {
    if(camera!=null) {
      int degrees=ScreenUtils.getRotationDegrees(fr.pcsoft.wdjava.core.application.WDCollProcAndroid.getActiviteEnCours());
      Camera.CameraInfo info=new Camera.CameraInfo();
      Camera.getCameraInfo(cameraIndex, info);
      if(info.facing==Camera.CameraInfo.CAMERA_FACING_FRONT) {
        // Front cameras are mirrored, so the sum is inverted: with orientation 270 and screen
        // rotation 90, (270+90)%360=0, then (360-0)%360=0. For a back camera with orientation 90
        // and rotation 90, the result is (90-90+360)%360=0.
        orientationHint=(info.orientation+degrees)%360;
        orientationHint=(360-orientationHint)%360;
      } 
      else {
        // Back-facing
        orientationHint=(info.orientation-degrees+360)%360;
      }
      camera.setDisplayOrientation(orientationHint);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected int computeRotation() {
	// An unknown sensor reading is treated as 0 degrees.
	if(requestedOrientation==OrientationEventListener.ORIENTATION_UNKNOWN) {
    requestedOrientation=0;
	}
	// Rounds to the nearest multiple of 90: 44 gives 0, 45 gives 90, and 350 gives 360. The modulo
	// below folds 360 back, so a back camera with orientation 90 gives (90+360)%360=90.
	requestedOrientation=(requestedOrientation+45)/90*90;
	int rotation=0;
	Camera.CameraInfo info=new Camera.CameraInfo();
	android.hardware.Camera.getCameraInfo(cameraIndex,info);
	if(info.facing==Camera.CameraInfo.CAMERA_FACING_FRONT) {
		// Front cameras subtract the device angle and back cameras add it: a front camera with
		// orientation 270 and a request of 90 gives (270-90+360)%360=180.
		rotation=(info.orientation-requestedOrientation+360)%360;
	} 
	else {
		rotation=(info.orientation+requestedOrientation)%360;
	}
	return rotation;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getCameraCount() {
    return Camera.getNumberOfCameras();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
	protected void onPreviewReady() {
    // Tries first to set focus through the property texts[0]; a CameraException switches to timed
    // autofocus.
    try {
      setProperty(texts[0], new WDChaine(texts[1]));
    }
    catch(CameraException e) {
      // En cas d'échec, on relance périodiquement la mise au point
      if(_focusHelper!=null) {
        // Any previous helper is cancelled first, so that only one helper keeps posting focus
        // requests.
        _focusHelper.cancel();
        _focusHelper=null;
      }
      _focusHelper=new AutoFocusHelper(camera);
      _focusHelper.scheduleFocusRetry();
    }
	}

  /**
   * {@inheritDoc}
   */
  @Override
  protected Camera openDevice() {
    // -1 means no device has been chosen: the first back-facing camera is taken, otherwise index 0
    // if any camera exists; with no camera, -1 is passed to Camera.open.
    if(cameraIndex==-1) {
      int nb=getCameraCount();
      for (int i=0; i<nb; i++) {
        Camera.CameraInfo info=new Camera.CameraInfo();
        Camera.getCameraInfo(i,info);
        if(info.facing==Camera.CameraInfo.CAMERA_FACING_BACK) {
          cameraIndex=i;
          break;
        }
      }
      if(cameraIndex==-1 && nb>0) {
        cameraIndex=0;
      }
    }
    return Camera.open(cameraIndex);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void stopPreview() {
    // Focus retries are stopped before the preview stops, so that no autoFocus call reaches a
    // stopped preview.
    if(_focusHelper!=null) {
      _focusHelper.cancel();
      _focusHelper=null;
    }
    super.stopPreview();
  }

}
