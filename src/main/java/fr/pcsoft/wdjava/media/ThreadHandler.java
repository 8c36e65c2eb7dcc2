/*
 * Message handler of the decoding thread, owned by ThreadHandlerHolder. MSG_START hands a
 * FrameData to the holder for decoding, and MSG_QUIT clears running and ends this thread's loop.
 */
package fr.pcsoft.wdjava.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ThreadHandler extends Handler {

  final ThreadHandlerHolder _parent;
  ThreadHandler(ThreadHandlerHolder parent) {
    this._parent=parent;
  }
  
  @Override
  public void handleMessage(Message msg) {
    // Once running is false, every later message is dropped.
    if(_parent.running) {
      switch(msg.what) {
        case BarcodeHandler.MSG_START:
          // An image is ready to be decoded
          _parent.handleFrame((FrameData)msg.obj);
          break;
          
        case BarcodeHandler.MSG_QUIT:
          // Decoder thread is asked to quit
          _parent.running=false;
          Looper.myLooper().quit();
          break;
      }
    }
  }

}
