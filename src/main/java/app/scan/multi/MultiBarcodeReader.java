/*
 * Finds several QR codes in one binary image. PatternScanner collects every plausible triple of
 * finder patterns, and each triple then goes through the inherited detector processing to yield a
 * located code. Both steps work on the image passed to the constructor.
 */
package app.scan.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.util.ArrayList;
import java.util.Map;

public final class MultiBarcodeReader extends Detector {
   private static final DetectorResult[] emptyResults = new DetectorResult[0];

   public MultiBarcodeReader(BitMatrix image) {
      super(image);
   }

   public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
      BitMatrix image = super.getImage();
      ResultPointCallback resultPointCallback;
      if(hints == null) {
         resultPointCallback = null;
      } else {
         // The optional callback is handed to the scanner so that it can report the points it
         // finds.
         resultPointCallback = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      }

      FinderPatternInfo[] patternInfos = (new PatternScanner(image, resultPointCallback)).detectMultiple(hints);
      if(patternInfos.length != 0) {
         ArrayList<DetectorResult> results = new ArrayList<>();

         for(int i = 0; i < patternInfos.length; ++i) {
            FinderPatternInfo patternInfo = patternInfos[i];

            try {
               // Results keep the order of patternInfos, so a triple that fails here just leaves a
               // shorter array.
               DetectorResult detectorResult = super.processFinderPatternInfo(patternInfo);
               results.add(detectorResult);
            } catch (ReaderException e) {
               // patterns that cannot be processed are skipped
            }
         }

         if(results.isEmpty()) {
            // When every triple failed, the shared zero-length array is returned instead of
            // throwing.
            return emptyResults;
         } else {
            return results.toArray(new DetectorResult[results.size()]);
         }
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }
}
