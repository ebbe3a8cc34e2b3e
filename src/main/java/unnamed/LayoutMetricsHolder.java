/*
 * Mutable layout metrics around a DisplayMetrics: orientation and spanCount start at 1, the
 * paddings at 0 and anchorPosition at -1.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class LayoutMetricsHolder {
    public final DisplayMetrics displayMetrics;
    public int orientation = 1;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int anchorPosition = -1;
    public int spanCount = 1;

    public LayoutMetricsHolder(DisplayMetrics displayMetrics) {
        LayoutConfig2 defaultConfig = LayoutConfig2.DEFAULT;
        this.displayMetrics = displayMetrics;
    }
}
