package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewParent;

import unnamed.RecyclerAccessibilityDelegate;

public class NestedScrollingRecyclerView extends RecyclerView {
    public NestedScrollingRecyclerView(Context context) {
        this(context, null);
    }

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAccessibilityDelegateCompat(new RecyclerAccessibilityDelegate(this));
    }

    @Override
    public void onScrollStateChanged(int state) {
        // While the scroll state is nonzero, the cross-direction parent's nested scroll is
        // stopped; state is not used.
        if (this.getScrollState() != 0) {
            RecyclerView scrollingParent = findScrollingParent();
            if (scrollingParent != null) {
                scrollingParent.stopNestedScroll();
            }
        }
    }

    /** Returns the nearest ancestor RecyclerView that scrolls in the other direction, if any. */
    public final RecyclerView findScrollingParent() {
        RecyclerView.LayoutManager layoutManager;
        for (ViewParent viewParent = getParent(); viewParent != null; viewParent = viewParent.getParent()) {
            // Returns null when this view has no layout manager; RecyclerView ancestors are
            // expected to have a layout manager, as it is read without a check.
            if ((viewParent instanceof RecyclerView) && (layoutManager = this.getLayoutManager()) != null && ((RecyclerView) viewParent).getLayoutManager().canScrollVertically() != layoutManager.canScrollVertically()) {
                return (RecyclerView) viewParent;
            }
        }
        return null;
    }

    @Override
    public final void stopNestedScroll() {
        // While idle, the nested scroll is kept alive as long as a cross-direction parent exists.
        if (this.getScrollState() == 0) {
            RecyclerView scrollingParent = findScrollingParent();
            if (scrollingParent != null) {
                return;
            }
        }
        super.stopNestedScroll();
    }
}
