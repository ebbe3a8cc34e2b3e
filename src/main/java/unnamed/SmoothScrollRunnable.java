/*
 * Runnable that restarts a CenteringSmoothScroller toward the layout manager's current
 * targetPosition.
 */
package unnamed;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

public final class SmoothScrollRunnable implements Runnable {
    public final LinearScrollToItemLayoutManager layoutManager;
    public final CenteringSmoothScroller scroller;

    public SmoothScrollRunnable(LinearScrollToItemLayoutManager linearScrollToItemLayoutManager, CenteringSmoothScroller centeringSmoothScroller) {
        this.layoutManager = linearScrollToItemLayoutManager;
        this.scroller = centeringSmoothScroller;
    }

    @Override
    public final void run() {
        LinearScrollToItemLayoutManager linearScrollToItemLayoutManager = this.layoutManager;
        CenteringSmoothScroller centeringSmoothScroller = this.scroller;
        // The position is read when the runnable runs, not when it is created, so the latest
        // target set on the layout manager wins.
        int position = linearScrollToItemLayoutManager.targetPosition;
        // Stopping first lets the same scroller instance take a new target and be started again.
        centeringSmoothScroller.stopAndReset();
        centeringSmoothScroller.setTargetPosition(position);
        linearScrollToItemLayoutManager.startSmoothScroll(centeringSmoothScroller);
    }
}
