/*
 * Copies each raw orientation reading, in degrees or ORIENTATION_UNKNOWN, into the parent
 * CameraManager's requestedOrientation, which computeRotation later rounds.
 */
package fr.pcsoft.wdjava.media;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationListener extends OrientationEventListener {

  final CameraManager _parent;
  OrientationListener(CameraManager parent, Context context) {
    super(context);
    this._parent=parent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onOrientationChanged(int orientation) {
    _parent.requestedOrientation=orientation;
  }

}
