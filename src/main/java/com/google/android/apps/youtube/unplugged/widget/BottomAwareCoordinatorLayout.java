package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layout that blocks nested scrolling when all of the RecyclerView's children fit
 * between the app bar and the bottom view, and the app bar is expanded.
 */
public class BottomAwareCoordinatorLayout extends CoordinatorLayout {

  public RecyclerView recyclerView;

  public StateAwareAppbarLayout appBar;

  public View bottomView;

  /**
   * Shared buffer for getLocationOnScreen. Each reading is copied out of location[1] before the
   * next call overwrites it.
   */
  private int[] location = new int[2];

  public BottomAwareCoordinatorLayout(Context context) {
    super(context);
  }

  public BottomAwareCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomAwareCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
    // Leaves default behavior unless the RecyclerView, the app bar and the bottom view
    // are all set.
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null && appBar != null && bottomView != null) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // Only a vertical LinearLayoutManager is checked. Any other layout manager keeps the default
      // nested scrolling.
      if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager)
          .getOrientation() == LinearLayoutManager.VERTICAL) {

        // Gets the first laid-out child of the RecyclerView.
        View topCard = layoutManager.getChildAt(0);

        // Gets the last laid-out child of the RecyclerView.
        View bottomCard = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        if (topCard != null && bottomCard != null) {
          // All four values are screen coordinates, so they compare directly even though the views
          // have different parents.
          topCard.getLocationOnScreen(location);
          int topCardTop = location[1];
          bottomCard.getLocationOnScreen(location);
          int bottomCardBottom = location[1] + bottomCard.getHeight();
          appBar.getLocationOnScreen(location);
          int appBarBottom = location[1] + appBar.getHeight();
          bottomView.getLocationOnScreen(location);
          int bottomViewTop = location[1];

          // Checks if the children fit between the app bar and the bottom view and
          // the app bar is expanded.
          boolean shouldBlockDragGesture =
              topCardTop < appBarBottom ? false
                  : bottomCardBottom > bottomViewTop ? false
                      : appBar.isExpanded;
          // Blocks only if the top card starts at or below the app bar's bottom, the last card
          // ends at or above the bottom view's top, and the app bar is expanded. For example, top
          // 200, app bar bottom 180, last card bottom 900 and bottom view top 950 blocks when
          // expanded.
          if (shouldBlockDragGesture) {
            // Returning false declines the nested scroll, so no child behavior receives this
            // gesture.
            return false;
          }
        }
      }
    }
    return super.onStartNestedScroll(child, target, nestedScrollAxes);
  }
}
