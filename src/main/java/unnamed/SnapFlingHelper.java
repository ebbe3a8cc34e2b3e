/*
 * Snaps a RecyclerView onto an item after flings and scrolls. attachToRecyclerView installs this
 * helper as the view's fling listener and a RecyclerScrollTracker as its scroll listener, and
 * builds a Scroller. onFling then asks the subclass for a target position and starts a smooth
 * scroll to it. snapToTargetView runs on attach and when scrolling settles, and scrolls by the
 * distance the subclass computes to its snap view. Subclasses supply the three abstract lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public abstract class SnapFlingHelper extends FlingListener {
    RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerScrollTracker(this);
    private Scroller scroller;

    /**
     * Overridable hook; by default it defers to the deprecated createScroller.
     */
    protected SmoothScroller createSmoothScroller(RecyclerView.LayoutManager layoutManager) {
        return createScroller(layoutManager);
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager or adapter the method returns false, leaving the fling
        // unhandled.
        if (layoutManager != null && recyclerView.getAdapter() != null) {
            int minFlinVelocity = recyclerView.getMinFlingVelocity();
            // Handled only if either axis exceeds the minimum fling velocity and the layout
            // manager gives scroll vectors. With a minimum of 50, velocities (30, -80) proceed
            // because 80 exceeds 50, while (30, 40) return false.
            if (!(Math.abs(velocityY) <= minFlinVelocity && Math.abs(velocityX) <= minFlinVelocity) && layoutManager instanceof ScrollVectorProvider) {
                SmoothScroller smoothScroller = createSmoothScroller(layoutManager);
                if (smoothScroller == null) {
                    return false;
                }
                int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // -1 means the subclass found no position to snap to.
                if (targetPosition == -1) {
                    return false;
                }
                smoothScroller.targetPosition = targetPosition;
                layoutManager.startSmoothScroll(smoothScroller);
                return true;
            }
        }
        return false;
    }

    @Deprecated
    protected ContextSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Returns null for layout managers without scroll vectors; onFling returns false on a null
        // scroller.
        if (layoutManager instanceof ScrollVectorProvider) {
            return new CenterSmoothScroller2(this, this.recyclerView.getContext());
        }
        return null;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView current = this.recyclerView;
        // Attaching the already attached view does nothing.
        if (current != recyclerView) {
            // Removes the scroll listener and clears the fling listener on the old view before switching to the new
            // one.
            if (current != null) {
                RecyclerView.OnScrollListener listener = this.scrollListener;
                current.removeOnScrollListener(listener);
                // this.recyclerView still refers to the old view here, so this must run before the
                // field is reassigned.
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // Refuses a view whose fling listener is already set, so two helpers never share one view.
                if (recyclerView.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                RecyclerView.OnScrollListener listener = this.scrollListener;
                recyclerView.addOnScrollListener(listener);
                this.recyclerView.setOnFlingListener(this);
                // getFlingFinalPosition needs this scroller, so it may be called only after a view
                // has been attached.
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Aligns the newly attached view on its snap target at once.
                snapToTargetView();
            }
        }
    }

    /**
     * Called by the scroll listener when a scroll that moved has come to rest: snaps onto the target view.
     */
    final void onSettled() {
        snapToTargetView();
    }

    /**
     * Does nothing without an attached view, a layout manager or a snap view.
     */
    final void snapToTargetView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int[] distances = calculateDistanceToFinalSnap(layoutManager, snapView);
                    int dx = distances[0];
                    // Scrolls only when either distance is nonzero; distances of (0, 0) mean the
                    // snap view is already in place.
                    if (dx != 0 || distances[1] != 0) {
                        this.recyclerView.smoothScrollBy(dx, distances[1]);
                    }
                }
            }
        }
    }

    public final int[] getFlingFinalPosition(int velocityX, int velocityY) {
        // Flings from the origin with unbounded limits, so the returned pair is the displacement
        // the velocity alone produces.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view);
}
