package fr.pcsoft.wdjava.media;

import android.hardware.Camera;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Facilitateur pour le focus automatique.
 */
final class AutoFocusHelper implements Camera.AutoFocusCallback, Runnable {

  private static final String[]	texts = new String[2];
  static {
    texts[0]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[1]=decodeString(toCharArray("")); //$NON-NLS-1$
  };
  
  /** Le temps d'attente en milliseconde avant un nouveau focus.*/
  private static final long FOCUS_DELAY_MS = 2000L;
  /** L'instance de la caméra.*/
  private final Camera camera;
  /** Indique si l'objet est actif.*/
  private boolean active;

  /**
   * Le constructeur par défaut lance l'autofocus.
   * @param pCamera L'instance de la caméra.
   */
  public AutoFocusHelper(Camera pCamera) {
    camera=pCamera;
    active=true;
    scheduleFocusRetry();
  }

  /**
   * Permet de plannifier un nouveau focus.
   */
  final void scheduleFocusRetry() {
    if(active) {
      fr.pcsoft.wdjava.app.AppHandler.getHandler().postDelayed(this,FOCUS_DELAY_MS);
    }
  }

  private static String decodeString(char[] data) {
	  for(int i=0,nb=data.length; nb>i; i++) {
	    data[i]^=((i%5==0?'x':(i%5==1?'\u0004':(i%5==2?'C':(i%5==3?'!':'l')))));
	  }
	  return new String(data).intern();
	}
  private static char[] toCharArray(String data) {
	    char[] o=data.toCharArray();
	    if(o.length<2) {
      o[0]^='l';
	    }
	    return o;
	}
  /**
   * Permet d'annuler le lancement du focus.
   */
  synchronized void cancel() {
	  try {
		  camera.cancelAutoFocus();
	  }
	  catch(final RuntimeException re) {
		  DebugLog.traceError(texts[1], re);
	  }
  	fr.pcsoft.wdjava.app.AppHandler.getHandler().removeCallbacks(this);
    active=false;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void onAutoFocus(boolean success, Camera camera) {
    scheduleFocusRetry();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void run() {
    if(active) {
    	try {
    		camera.autoFocus(this);
    	}
    	catch(final RuntimeException re) {
    		DebugLog.traceError(texts[0], re);
    	}
    }
  }

}
