package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewParent;

import unnamed.RecyclerAccessibilityDelegate;
import unnamed.awb;
import unnamed.axl;
import unnamed.axv;
import unnamed.sq;

public class NestedScrollingRecyclerView extends RecyclerView {
    public NestedScrollingRecyclerView(Context context) {
        this(context, null);
    }

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.af = new RecyclerAccessibilityDelegate(this);
        axl.i(this, this.af);
    }

    @Override
    public void M(int dy) {
        // While L is nonzero, the cross-direction parent's nested scroll is stopped; dy is not
        // used.
        if (this.L != 0) {
            RecyclerView scrollingParent = findScrollingParent();
            if (scrollingParent != null) {
                scrollingParent.stopNestedScroll();
            }
        }
    }

    /** Returns the nearest ancestor RecyclerView that scrolls in the other direction, if any. */
    public final RecyclerView findScrollingParent() {
        sq layoutManager;
        for (ViewParent viewParent = getParent(); viewParent != null; viewParent = viewParent.getParent()) {
            // Returns null when this view has no layout manager; RecyclerView ancestors are
            // expected to have n set, as it is read without a check.
            if ((viewParent instanceof RecyclerView) && (layoutManager = this.n) != null && ((RecyclerView) viewParent).n.canScrollVertically() != layoutManager.canScrollVertically()) {
                return (RecyclerView) viewParent;
            }
        }
        return null;
    }

    @Override
    public final void stopNestedScroll() {
        // While idle, the nested scroll is kept alive as long as a cross-direction parent exists.
        if (this.L == 0) {
            RecyclerView scrollingParent = findScrollingParent();
            if (scrollingParent != null) {
                return;
            }
        }
        // The helper is created on first use. After axv.d its a is cleared, so a repeated call
        // does nothing further.
        if (this.ah == null) {
            this.ah = new awb(this);
        }
        awb nestedScrollingChildHelper = this.ah;
        ViewParent nestedParent = nestedScrollingChildHelper.a;
        if (nestedParent != null) {
            axv.d(nestedParent, nestedScrollingChildHelper.c, 0);
            nestedScrollingChildHelper.a = null;
        }
    }
}
