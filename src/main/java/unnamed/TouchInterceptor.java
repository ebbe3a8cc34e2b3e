/*
 * Cancels a pending tooltip when the user touches the home list. The first touch clears this touch
 * listener and the scroll listener, then hides the tooltip.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchInterceptor implements View.OnTouchListener {
    public final ItemVisibilityChecker helper;
    public final RecyclerView.OnScrollListener scrollListener;

    public TouchInterceptor(ItemVisibilityChecker visibilityHandler, RecyclerView.OnScrollListener listener) {
        this.helper = visibilityHandler;
        this.scrollListener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        HomeFragment fragment = helper.fragment;
        fragment.recyclerView2.setOnTouchListener(null);
        fragment.recyclerView2.removeOnScrollListener(scrollListener);
        fragment.dvrTooltipManager.hide();
        // Returning false lets the list handle the touch as usual.
        return false;
    }
}
