package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.CenterSmoothScroller;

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
            RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (scrollTarget == Integer.MIN_VALUE) {
            super.smoothScrollToPosition(recyclerView, state, position);
        } else {
            RecyclerView.SmoothScroller scroller =
                    new CenterSmoothScroller(recyclerView.getContext(), scrollTarget);
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
