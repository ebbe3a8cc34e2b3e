/*
 * Adds an incoming Integer to a ScrollBoundsSource's offset and clamps the sum by the width of its
 * bounds, to the negative side when rtl is set and to the positive side otherwise.
 */
package unnamed;

public final class ScrollClampFunction implements bvlt {

    public final boolean rtl;

    public ScrollClampFunction(boolean rtl) {
        this.rtl = rtl;
    }

    @Override
    public Object a(Object arg1, Object arg2) {
        Integer velocityState = (Integer) arg1;
        ScrollBoundsSource boundsProvider = (ScrollBoundsSource) arg2;
        int maxHorizontalScrollRange = boundsProvider.getOffset();
        int viewportWidth = boundsProvider.getBounds().width();
        if (rtl) {
            long lowerBound = -viewportWidth;
            // The addition is done in int and widened only afterwards, so an overflowing sum wraps
            // before it is clamped.
            long rawClampedDifference = velocityState + maxHorizontalScrollRange;
            long upperBound = 0;

            // Clamp the sum into [-viewportWidth, 0].
            long upperClampedDifference = Math.min(rawClampedDifference,
                    upperBound);

            // With width 100, a sum of 30 gives min(30, 0) = 0 and then max(-100, 0) = 0, while a
            // sum of -150 gives -100.
            long lowerClampedDifference = Math.max(lowerBound,
                    upperClampedDifference);

            return (int) lowerClampedDifference;
        } else {
            long lowerBound = 0;
            long upperBound = viewportWidth;
            long rawClampedDifference = velocityState + maxHorizontalScrollRange;

            // Clamp the sum into [0, viewportWidth].
            long upperClampedDifference = Math.min(rawClampedDifference,
                    upperBound);

            // With width 100, a sum of 130 gives 100, a sum of -5 gives 0, and a sum of 40 stays
            // 40.
            long lowerClampedDifference = Math.max(lowerBound,
                    upperClampedDifference);

            return (int) lowerClampedDifference;
        }
    }
}
