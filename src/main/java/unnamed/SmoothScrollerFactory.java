package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Makes the smooth scroller RecyclerScroller uses for its smooth scrolls; the scroll mode it
 * is given (1 by default) is the snap preference the scroller aligns its target with.
 */
final class SmoothScrollerFactory {

    private SmoothScrollerFactory() {}

    public static RecyclerView.SmoothScroller createSmoothScroller(Context context, final int scrollMode) {
        return new LinearSmoothScroller(context) {
            @Override
            protected int getHorizontalSnapPreference() {
                return scrollMode;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return scrollMode;
            }
        };
    }
}
