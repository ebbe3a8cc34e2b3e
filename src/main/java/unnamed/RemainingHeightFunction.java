/*
 * Takes the height, anchor Rect, heightFlow value and top offset in that order; 800 - 100 - (200 +
 * 50) gives 450, and results may be negative.
 */
package unnamed;

import android.graphics.Rect;

public final class RemainingHeightFunction implements FourValueCombiner {
    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = (Integer) obj;
        Rect rect = (Rect) obj2;
        return ((Integer) obj3).intValue() - ((Integer) obj4).intValue() - (intValue + rect.height());
    }
}
