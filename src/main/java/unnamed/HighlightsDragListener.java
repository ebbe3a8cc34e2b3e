/*
 * Lets the user pull the header down by dragging, but only while the list is neither scrolled nor
 * able to scroll up. It uses lastOffset on the shared HighlightController as the drag origin. A
 * down event records the start Y, and each move turns the distance into padding. An up event
 * either finishes the pull at maximum padding or calls updatePadding(0, true). Finishing closes
 * the list binding and detaches the view's touch listener, the controller's scroll listener and
 * its app bar offset listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public final class HighlightsDragListener implements View.OnTouchListener {

    public final HighlightController headerController;

    public HighlightsDragListener(HighlightController headerController) {
        this.headerController = headerController;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        HighlightController controller = headerController;
        boolean consumed = false;
        // If the list is scrolled or can scroll up, every event passes through unconsumed.
        if (!controller.isScrolled && !controller.canScrollUp) {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                controller.lastOffset = event.getY();
            else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // With no recorded origin (for example after the app bar listener reset it), the
                // first move only records one.
                if (controller.lastOffset == Float.MIN_VALUE) {
                    controller.lastOffset = event.getY();
                } else {
                    // Distance is measured from the origin, not from the previous event. For
                    // example, down at 100 then a move to 130 gives 30, and the event is consumed
                    // because 30 > 10.
                    float pixelChange = event.getY() - controller.lastOffset;
                    controller.updatePadding(pixelChange, false);
                    if (pixelChange > 10.0F)
                        consumed = true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                controller.lastOffset = Float.MIN_VALUE;
                if (controller.isAtMaxPadding) {
                    // Fully pulled out: notify the binding and stop tracking drags.
                    ListBinding binding = controller.textCardStack.listBinding;
                    if (binding != null) {
                        HighlightsAdapter adapter = binding.adapter;
                        binding.store.close(adapter);
                    }
                    RecyclerView recyclerView = controller.recyclerView;
                    // Clearing the view's touch listener detaches this listener too, so later
                    // touches are not tracked.
                    recyclerView.setOnTouchListener(null);
                    RecyclerView.OnScrollListener scrollListener = controller.scrollListener;
                    recyclerView.removeOnScrollListener(scrollListener);
                    AppBarLayout appBarLayout = controller.appBarLayout;
                    if (appBarLayout != null) {
                        AppBarLayout.OnOffsetChangedListener offsetListener = controller.offsetListener;
                        appBarLayout.removeOnOffsetChangedListener(offsetListener);
                    }
                } else
                    controller.updatePadding(0.0F, true);
            }
        }
        return consumed;
    }
}
