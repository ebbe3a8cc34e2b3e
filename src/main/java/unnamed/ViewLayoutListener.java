/*
 * Extends NestedScrollCallback with a layout callback taking a view, four scroll deltas, a type
 * and an output array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends NestedScrollCallback {
    void onLayout(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
