/*
 * Pairs an Integer with a Rect into a CumulativeHorizontalDeltaContext, and a null Integer throws
 * during unboxing.
 */
package unnamed;

import android.graphics.Rect;

public final class RectPairFactory implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        int cumulativeHorizontalDelta = (Integer) arg1;
        Rect viewport = (Rect) arg2;
        return new CumulativeHorizontalDeltaContext(cumulativeHorizontalDelta, viewport);
    }
}
