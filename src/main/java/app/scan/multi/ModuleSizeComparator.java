/*
 * Orders finder patterns largest estimated module size first, so the triple grouping can stop its
 * searches early.
 */
package app.scan.multi;

import com.google.zxing.qrcode.detector.FinderPattern;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders finder patterns by decreasing estimated module size.
 */
final class ModuleSizeComparator implements Comparator<FinderPattern>, Serializable{
    ModuleSizeComparator() {
    }

    @Override
    public int compare(FinderPattern pattern1, FinderPattern pattern2) {
        float value = pattern2.getEstimatedModuleSize() - pattern1.getEstimatedModuleSize();
        // Sizes 3.0 versus 5.0 give 2.0, which returns 1, so the smaller one sorts later.
        return value < 0.0D?-1:(value > 0.0D?1:0);
    }
}
