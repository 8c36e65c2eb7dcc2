/*
 * Scans a binary image for QR finder patterns and keeps every triple that could frame a code, not
 * only the best one. detectMultiple sweeps selected rows and passes each run sequence that passes
 * the ratio test to the inherited handlePossibleCenter, which records candidates in the inherited
 * possible-centers list. groupPatternTriples then sorts that list in place by module size and
 * keeps triples whose sizes agree and whose positions form a near right-angled, equal-sided
 * corner. Each kept triple is put in corner order and wrapped as a FinderPatternInfo.
 */
package app.scan.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class PatternScanner extends FinderPatternFinder {
   /**
    * An estimated edge must span between 9 and 180 modules for a triple to be kept.
    */
   private static final float maxModulesPerEdge = 180.0F;
   private static final float minModulesPerEdge = 9.0F;
   private static final FinderPatternInfo[] emptyResults = new FinderPatternInfo[0];
   /**
    * Two sizes are compatible when they differ by at most 0.5 pixels or by under 5% of the smaller
    * one.
    */
   private static final float ratioTolerance = 0.05F;
   private static final float sizeTolerance = 0.5F;

   PatternScanner(BitMatrix image) {
      super(image);
   }

   PatternScanner(BitMatrix image, ResultPointCallback resultPointCallback) {
      super(image, resultPointCallback);
   }

   // Groups the possible centers into triples of similar module size that form a plausible right angle.
   private FinderPattern[][] groupPatternTriples() throws NotFoundException {
      List<FinderPattern> possibleCenters = super.getPossibleCenters();
      int size = possibleCenters.size();
      if(size < 3) {
         throw NotFoundException.getNotFoundInstance();
      } else if(size != 3) {
         // In descending order, once a later pattern is too small for the current one, all
         // following ones are too, so the loops can break.
         Collections.sort(possibleCenters, new ModuleSizeComparator());
         ArrayList<FinderPattern[]> results = new ArrayList<>();

         for(int i = 0; i < size - 2; ++i) {
            FinderPattern patternA = possibleCenters.get(i);
            if(patternA != null) {
               for(int j = i + 1; j < size - 1; ++j) {
                  FinderPattern patternB = possibleCenters.get(j);
                  if(patternB != null) {
                     // With A sorted first the ratio is non-negative; sizes 4.0 and 3.0 differ by
                     // 1.0 with ratio 0.33, which ends this search.
                     float sizeRatioAB = (patternA.getEstimatedModuleSize() - patternB.getEstimatedModuleSize()) / Math.min(patternA.getEstimatedModuleSize(), patternB.getEstimatedModuleSize());
                     if(Math.abs(patternA.getEstimatedModuleSize() - patternB.getEstimatedModuleSize()) > sizeTolerance && sizeRatioAB >= ratioTolerance) {
                        break;
                     }

                     for(int k = j + 1; k < size; ++k) {
                        FinderPattern patternC = possibleCenters.get(k);
                        if(patternC != null) {
                           float sizeRatioBC = (patternB.getEstimatedModuleSize() - patternC.getEstimatedModuleSize()) / Math.min(patternB.getEstimatedModuleSize(), patternC.getEstimatedModuleSize());
                           if(Math.abs(patternB.getEstimatedModuleSize() - patternC.getEstimatedModuleSize()) > sizeTolerance && sizeRatioBC >= ratioTolerance) {
                              break;
                           }

                           FinderPattern[] patterns = new FinderPattern[]{patternA, patternB, patternC};
                           ResultPoint.orderBestPatterns(patterns);
                           FinderPatternInfo boundingBox = new FinderPatternInfo(patterns);
                           // After ordering, a and c are the two sides meeting at the top-left
                           // corner, and b is the diagonal between the other two corners.
                           float a = ResultPoint.distance(boundingBox.getTopLeft(), boundingBox.getBottomLeft());
                           float b = ResultPoint.distance(boundingBox.getTopRight(), boundingBox.getBottomLeft());
                           float c = ResultPoint.distance(boundingBox.getTopLeft(), boundingBox.getTopRight());
                           // Average side length over the module size of A, the largest of the
                           // three: sides of 210 and a size of 10 give 420 / 20 = 21.
                           float moduleCount = (a + c) / (patternA.getEstimatedModuleSize() * 2.0F);
                           // Also drops triples whose sides differ by 10% or more of the shorter;
                           // 200 and 215 differ by 7.5% and pass.
                           if(moduleCount > maxModulesPerEdge || moduleCount < minModulesPerEdge || Math.abs((a - c) / Math.min(a, c)) >= 0.1F) {
                              continue;
                           }

                           // The diagonal must be within 10% of the right-angle hypotenuse: sides
                           // of 210 give about 297, so a diagonal of 300 passes.
                           float hypotenuse = (float)Math.sqrt(a * a + c * c);
                           if(Math.abs((b - hypotenuse) / Math.min(b, hypotenuse)) >= 0.1F) {
                              continue;
                           }

                           results.add(patterns);
                        }
                     }
                  }
               }
            }
         }

         if(results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
         } else {
            return results.toArray(new FinderPattern[results.size()][]);
         }
      } else {
         // With exactly three candidates, they are returned as the only triple, unordered and
         // without size or geometry checks.
         return new FinderPattern[][]{{possibleCenters.get(0), possibleCenters.get(1), possibleCenters.get(2)}};
      }
   }

   public FinderPatternInfo[] detectMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
      // Only key presence matters, so TRY_HARDER mapped to false still enables the dense scan.
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      boolean pureBarcode = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);
      BitMatrix image = super.getImage();
      int maxI = image.getHeight();
      int maxJ = image.getWidth();
      // The row step is height times 3/228: a 912-row image gives 12, while TRY_HARDER or short
      // images use the inherited MIN_SKIP.
      int iSkip = (int)(maxI / 228.0F * 3.0F);
      if(iSkip < MIN_SKIP || tryHarder) {
         iSkip = MIN_SKIP;
      }

      // Even states count dark pixels and odd states light ones, so states 0 to 4 hold the widths
      // of a dark-light-dark-light-dark sequence.
      int[] stateCount = new int[5];

      // Scans every iSkip-th row, counting runs of dark and light pixels in five states.
      for(int i = iSkip - 1; i < maxI; i += iSkip) {
         stateCount[0] = 0;
         stateCount[1] = 0;
         stateCount[2] = 0;
         stateCount[3] = 0;
         stateCount[4] = 0;
         int currentState = 0;

         for(int j = 0; j < maxJ; ++j) {
            if(image.get(j, i)) {
               if((currentState & 1) == 1) {
                  ++currentState;
               }

               ++stateCount[currentState];
            } else if((currentState & 1) == 0) {
               // A light pixel ending state 4 completes five runs, which are tested as a finder
               // cross; an accepted candidate resets all counts.
               if(currentState == 4) {
                  if(foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j, pureBarcode)) {
                     stateCount[0] = 0;
                     stateCount[1] = 0;
                     stateCount[2] = 0;
                     stateCount[3] = 0;
                     stateCount[4] = 0;
                     currentState = 0;
                  } else {
                     // Otherwise the last dark-light-dark runs slide to states 0 to 2 and this
                     // pixel starts state 3: counts 1,1,3,1,1 become 3,1,1,1,0.
                     stateCount[0] = stateCount[2];
                     stateCount[1] = stateCount[3];
                     stateCount[2] = stateCount[4];
                     stateCount[3] = 1;
                     stateCount[4] = 0;
                     currentState = 3;
                  }
               } else {
                  ++currentState;
                  ++stateCount[currentState];
               }
            } else {
               ++stateCount[currentState];
            }
         }

         // A pattern touching the right edge never meets a closing light pixel, so it is tested
         // here with maxJ as its end column.
         if(foundPatternCross(stateCount)) {
            handlePossibleCenter(stateCount, i, maxJ, pureBarcode);
         }
      }

      FinderPattern[][] patternTriples = this.groupPatternTriples();
      ArrayList<FinderPatternInfo> result = new ArrayList<>();

      for(FinderPattern[] patternTriple : patternTriples) {
         // Orders the corners again, which covers the three-candidate triple that
         // groupPatternTriples returns unsorted.
         ResultPoint.orderBestPatterns(patternTriple);
         result.add(new FinderPatternInfo(patternTriple));
      }

      if(result.isEmpty()) {
         return emptyResults;
      } else {
         return result.toArray(new FinderPatternInfo[result.size()]);
      }
   }
}
