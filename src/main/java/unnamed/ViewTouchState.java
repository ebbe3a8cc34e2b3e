/*
 * Touch state kept by ScrollInterceptor: the current view, a fixed horizontal-scroll flag, and the
 * ACTION_DOWN point, which is updated in place.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class ViewTouchState {
    public View view;
    public final boolean horizontalScrollEnabled;
    public final PointF downPoint;

    public ViewTouchState(View view, boolean horizontalScrollEnabled) {
        this.view = view;
        this.horizontalScrollEnabled = horizontalScrollEnabled;
        this.downPoint = new PointF();
    }

}
