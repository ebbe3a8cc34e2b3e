/*
 * Scrolls a RecyclerView to an item, smoothly when the target is near and by an immediate jump
 * plus a posted smooth scroll when it is far; the range-listener callbacks start new centering
 * smooth scrolls, reversed per fastScrollEnabled at range start and always at range end.
 */
package com.google.android.libraries.youtube.engagementpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.rendering.ui.OverScrollLinearLayoutManager;

import unnamed.NoOpRunnable2;
import unnamed.SmoothScrollRunnable;
import unnamed.CenteringSmoothScroller;
import unnamed.RecyclerRangeListener;

public final class LinearScrollToItemLayoutManager extends OverScrollLinearLayoutManager implements RecyclerRangeListener {
    public boolean fastScrollEnabled;
    public final CenteringSmoothScroller smoothScroller;
    public int targetPosition;
    /**
     * Holds the follow-up posted after a far jump, so a later request can cancel it with
     * removeCallbacks.
     */
    private Runnable pendingScrollAction = new NoOpRunnable2();

    public LinearScrollToItemLayoutManager(Context context) {
        super(context);
        this.smoothScroller = new CenteringSmoothScroller(context, 0, 500);
    }

    /**
     * Distance is measured from the first visible item: with item 10 first visible, target 15
     * (distance 5) scrolls smoothly, while target 30 (distance 20) jumps, stores 30 in
     * targetPosition and posts the smooth scroll.
     */
    public final void scrollToItemSmoothly(RecyclerView recyclerView, int i, CenteringSmoothScroller centeringSmoothScroller) {
        // Cancels a follow-up still queued from an earlier far jump so it cannot run after this
        // newer request.
        recyclerView.removeCallbacks(this.pendingScrollAction);
        this.pendingScrollAction = new SmoothScrollRunnable(this, centeringSmoothScroller);
        if (Math.abs(i - findFirstVisibleItemPosition()) < 7) {
            // The same scroller may be passed again while still running, so it is stopped before
            // retargeting.
            centeringSmoothScroller.stopAndReset();
            centeringSmoothScroller.setTargetPosition(i);
            startSmoothScroll(centeringSmoothScroller);
            return;
        }
        scrollToPosition(i);
        this.targetPosition = i;
        recyclerView.post(this.pendingScrollAction);
    }

    @Override // unnamed.RecyclerRangeListener
    public final void onRangeStart(RecyclerView recyclerView, int i, int i2) {
        boolean z = this.fastScrollEnabled;
        CenteringSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(recyclerView.getContext(), i2, 800);
        centeringSmoothScroller.reverse = z;
        centeringSmoothScroller.setTargetPosition(i);
        startSmoothScroll(centeringSmoothScroller);
    }

    @Override // unnamed.RecyclerRangeListener
    public final void onRangeEnd(RecyclerView recyclerView, int i, int i2) {
        CenteringSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(recyclerView.getContext(), i2, 800);
        centeringSmoothScroller.reverse = true;
        centeringSmoothScroller.setTargetPosition(i);
        startSmoothScroll(centeringSmoothScroller);
    }
}
