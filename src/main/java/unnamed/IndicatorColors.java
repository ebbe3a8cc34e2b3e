/*
 * Holds the color array that SlidingTabIndicator reads; onDraw uses only index 0.
 */
package unnamed;

public final class IndicatorColors {
    public int[] indicatorColors;
}
