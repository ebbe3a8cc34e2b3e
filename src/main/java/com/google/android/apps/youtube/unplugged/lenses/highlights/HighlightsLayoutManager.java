package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.CenterSmoothScroller;
import unnamed.PositionScroller;
import unnamed.RecyclerViewState;

/**
 * A layout manager that uses the default smooth scroll if {@link #scrollTarget} is
 * {@link Integer#MIN_VALUE}, and a {@link CenterSmoothScroller} otherwise.
 */
public class HighlightsLayoutManager extends LinearLayoutManager {
    /** Where an item should be scrolled to when brought into view. */
    public int scrollTarget;

    public HighlightsLayoutManager(Context context) {
        super(context);
        // MIN_VALUE means no target is set, so the default smooth scroll is used.
        scrollTarget = Integer.MIN_VALUE;
    }

    @Override
    public final void smoothScrollToPosition(
            RecyclerView recyclerView, RecyclerViewState state, int position) {
        if (scrollTarget == Integer.MIN_VALUE) {
            super.smoothScrollToPosition(recyclerView, state, position);
        } else {
            PositionScroller scroller =
                    new CenterSmoothScroller(recyclerView.getContext(), scrollTarget);
            scroller.targetPosition = position;
            startSmoothScroll(scroller);
        }
    }
}
