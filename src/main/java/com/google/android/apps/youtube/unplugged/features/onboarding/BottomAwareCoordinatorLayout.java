/*
 * Coordinator layout that declines to start a nested scroll when a vertical list already fits
 * entirely between an expanded app bar and a bottom view. Declining means no child behavior
 * receives that scroll. The app bar, list and bottom view are public fields set from outside.
 * While any of them is null, or the list lacks a vertical LinearLayoutManager with attached
 * children, every nested scroll gets the normal handling.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomAwareCoordinatorLayout extends CoordinatorLayout {
    public StateAwareAppbarLayout appBarLayout;
    public View bottomView;
    /**
     * A single buffer is reused for every getLocationOnScreen call. Index 1 is the screen y
     * coordinate, and it must be read before the next call overwrites it.
     */
    private int[] locationBuffer = new int[2];
    public RecyclerView recyclerView;

    public BottomAwareCoordinatorLayout(Context context) {
        super(context);
    }

    public BottomAwareCoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BottomAwareCoordinatorLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int i) {
        if (!(this.recyclerView == null || this.appBarLayout == null || this.bottomView == null)) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            // Orientation 1 is vertical. Only attached children are measured, so first and last
            // are the currently laid out ones.
            if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).getOrientation() == 1 && layoutManager.getChildCount() > 0) {
                View firstChild = layoutManager.getChildAt(0);
                View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                firstChild.getLocationOnScreen(this.locationBuffer);
                int firstChildTop = this.locationBuffer[1];
                lastChild.getLocationOnScreen(this.locationBuffer);
                int lastChildBottom = this.locationBuffer[1] + lastChild.getHeight();
                this.appBarLayout.getLocationOnScreen(this.locationBuffer);
                int appBarBottom = this.locationBuffer[1] + this.appBarLayout.getHeight();
                this.bottomView.getLocationOnScreen(this.locationBuffer);
                int bottomViewTop = this.locationBuffer[1];
                // The whole list already fits between the expanded app bar and the bottom view.
                if (firstChildTop >= appBarBottom && lastChildBottom <= bottomViewTop && this.appBarLayout.expanded) {
                    return false;
                }
            }
        }
        // Passes the decision to the overload that takes a scroll type; type 0 is
        // ViewCompat.TYPE_TOUCH.
        return onStartNestedScroll(child, target, i, 0);
    }
}
