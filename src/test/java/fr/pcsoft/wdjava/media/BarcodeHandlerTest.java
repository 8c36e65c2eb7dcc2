/*
 * These tests drive BarcodeHandler's decoder thread with messages. restart starts the thread, and
 * each MSG_START message carries a FrameData holding luminance bytes, the frame size and the
 * rectangle to decode. The result comes back through the DecodeListener and is recorded as a
 * string in events. awaitEvents idles the main looper while polling, because the listener results
 * are expected there. The first test checks a success, a failure and that release ends the thread;
 * the second checks that the format mask limits what is decoded.
 */
package fr.pcsoft.wdjava.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import fr.pcsoft.wdjava.ui.utils.FrameSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeHandlerTest {

   /**
    * Filled by the listeners of both tests; the order of its entries is asserted.
    */
   private final List<String> events = new ArrayList<>();

   /** A 320x240 luminance frame, white, with a QR code of the text at (100,40). */
   private static byte[] frameWithCode(String text) throws Exception {
      // One byte per pixel, row by row with width 320, so pixel (x, y) is at y*320+x. The code's
      // top-left pixel lands at 40*320+100 = 12900.
      byte[] data = new byte[320 * 240];
      Arrays.fill(data, (byte) 255);
      // Dark modules are written as 0 over the white 255 background.
      BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
      for(int y = 0; y < 160; ++y)
         for(int x = 0; x < 160; ++x)
            if(code.get(x, y)) data[(40 + y) * 320 + 100 + x] = 0;
      return data;
   }

   private static FrameData frame(byte[] data, Rect bounds) {
      FrameData f = new FrameData();
      f.data = data;
      // The 320x240 size must match the layout of the byte array.
      f.frameSource = new FrameSource(320, 240);
      f.bounds = bounds;
      return f;
   }

   private void awaitEvents(int n) throws InterruptedException {
      // Polls at most 500 times with a 10 ms sleep, about 5 s, and then returns without failing;
      // the later assertions catch any missing event.
      for(int i = 0; i < 500 && events.size() < n; ++i) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }

   @Test
   public void decoderThreadDecodesFramesAndEndsOnRelease() throws Exception {
      BarcodeHandler handler = new BarcodeHandler(0);
      handler.setListener(new DecodeListener() {
         @Override
         public void onBarcodeDecoded(Result result) {
            events.add("decoded:" + result.getText());
         }

         @Override
         public void onDecodingFailed() {
            events.add("failed");
         }
      });
      handler.restart();
      Handler decoder = handler.getThreadHandler();
      byte[] data = frameWithCode("Etape 3 - J18");

      // Rect(80, 20, 280, 220) contains the whole code, which spans x 100 to 260 and y 40 to 200.
      Message.obtain(decoder, BarcodeHandler.MSG_START, frame(data, new Rect(80, 20, 280, 220))).sendToTarget();
      awaitEvents(1);
      // same frame, but the zone to decode holds no code
      Message.obtain(decoder, BarcodeHandler.MSG_START, frame(data, new Rect(0, 0, 90, 240))).sendToTarget();
      awaitEvents(2);
      assertEquals(Arrays.asList("decoded:Etape 3 - J18", "failed"), events);

      // The thread is taken before release, because release clears getThreadHandler.
      Thread thread = decoder.getLooper().getThread();
      handler.release();
      thread.join(2000);
      assertFalse(thread.isAlive());
      assertNull(handler.getThreadHandler());
   }

   @Test
   public void decodeModeLimitsTheFormats() throws Exception {
      // The mask holds only the EAN_13 bit, so the QR frame below is reported as failed.
      BarcodeHandler handler = new BarcodeHandler(1 << BarcodeFormat.EAN_13.ordinal());
      handler.setListener(new DecodeListener() {
         @Override
         public void onBarcodeDecoded(Result result) {
            events.add("decoded:" + result.getText());
         }

         @Override
         public void onDecodingFailed() {
            events.add("failed");
         }
      });
      handler.restart();
      Message.obtain(handler.getThreadHandler(), BarcodeHandler.MSG_START,
            frame(frameWithCode("qr"), new Rect(80, 20, 280, 220))).sendToTarget();
      awaitEvents(1);
      // the new mode is kept although no thread runs
      handler.stopThread();
      handler.setDecodeMode(1 << BarcodeFormat.QR_CODE.ordinal());
      Message.obtain(handler.getThreadHandler(), BarcodeHandler.MSG_START,
            frame(frameWithCode("qr"), new Rect(80, 20, 280, 220))).sendToTarget();
      awaitEvents(2);
      handler.release();
      // The same QR frame fails under the EAN_13 mask and decodes under the QR_CODE mask.
      assertEquals(Arrays.asList("failed", "decoded:qr"), events);
   }
}
