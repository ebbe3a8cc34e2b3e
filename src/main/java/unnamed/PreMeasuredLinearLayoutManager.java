/*
 * Linear layout manager that measures each child with no size limits, ignoring used space, margins
 * and the parent's size.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

final class PreMeasuredLinearLayoutManager extends LinearLayoutManager {
    public PreMeasuredLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public final void measureChildWithMargins(View view, int widthUsed, int heightUsed) {
        // Passing the bare UNSPECIFIED constant yields a spec of mode UNSPECIFIED and size 0 on
        // both axes.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
}
