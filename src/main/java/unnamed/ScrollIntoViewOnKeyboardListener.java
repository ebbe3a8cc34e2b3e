/*
 * Keeps an anchor view in sight when the window's visible display frame shrinks. onGlobalLayout
 * compares the activity's visible frame with the last one seen. On the first pass, or after a
 * shrink, it posts a PendingScrollRunnable that runs 200 ms later. That runnable calls
 * scrollToKeepVisible, which walks up the parents and scrolls each vertically scrollable
 * RecyclerView, ScrollView or NestedScrollView it meets. anchorView and pendingRunnable are shared
 * with PendingScrollRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollIntoViewOnKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * View to keep visible. While it is null, layout passes are ignored.
   */
  public View anchorView = null;

  /**
   * Visible frame from the previous pass. It stays null until the first pass that finds an
   * Activity.
   */
  private Rect lastVisibleFrame = null;
  public Runnable pendingRunnable = null;

  /**
   * Scrolls a view and its ancestors through parent scrollContainers until that view
   * is visible in its entirety within the window's visible display frame.
   */
  public static void scrollToKeepVisible(View view) {
    Rect displayRectInWindow = new Rect();
    Rect windowRect = new Rect();
    view.getWindowVisibleDisplayFrame(windowRect);

    // If the view is already entirely visible, return.
    if (view.getGlobalVisibleRect(displayRectInWindow)) {
      // A view that is clipped has a shorter visible height or lies outside the window frame, and
      // in that case it goes on to scroll.
      if (displayRectInWindow.height() == view.getHeight() && windowRect.contains(displayRectInWindow)) {
        return;
      }
    }

    // The view's rect in its own coordinates. It is shifted into each scrolling container's
    // coordinates as the walk moves up.
    Rect viewRectInWindow = new Rect(0, 0, view.getWidth(), view.getHeight());
    ViewParent current = view.getParent();

    while (current != null) {
      if (current instanceof View) {
        View scrollContainer = (View) current;
        boolean scrollable = false;

        if (scrollContainer instanceof RecyclerView) {
          RecyclerView recyclerView = (RecyclerView) scrollContainer;
          // A RecyclerView counts only if it can still scroll up or down.
          if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
            scrollable = true;
          }
        } else if (scrollContainer instanceof ScrollView || scrollContainer instanceof NestedScrollView) {
          View child = ((ViewGroup) scrollContainer).getChildAt(0);
          // A ScrollView or NestedScrollView counts only if its first child is taller than the
          // container itself.
          if (child != null && scrollContainer.getHeight() < child.getHeight()) {
            scrollable = true;
          }
        }

        if (scrollable) {
          int[] viewLocation = new int[2];
          int[] containerLocation = new int[2];
          view.getLocationOnScreen(viewLocation);
          scrollContainer.getLocationOnScreen(containerLocation);

          int dx = viewLocation[0] - containerLocation[0];
          int dy = viewLocation[1] - containerLocation[1];

          viewRectInWindow.set(
              viewRectInWindow.left + dx,
              viewRectInWindow.top + dy,
              viewRectInWindow.right + dx,
              viewRectInWindow.bottom + dy
          );

          Rect containerRect = new Rect(0, 0, scrollContainer.getWidth(), scrollContainer.getHeight());

          int paddingLeft = scrollContainer.getPaddingLeft();
          int paddingTop = scrollContainer.getPaddingTop();
          int paddingRight = scrollContainer.getPaddingRight();
          int paddingBottom = scrollContainer.getPaddingBottom();
          containerRect.set(
              containerRect.left + paddingLeft,
              containerRect.top + paddingTop,
              containerRect.right - paddingRight,
              containerRect.bottom - paddingBottom
          );

          // Place the view three quarters of the way down the container's free space.
          float coverage = 0.75f;

          // Worked example with no padding: an inner height of 1000 and a view height of 100 give
          // topGap 900 and dyNeeded 675. A view top at 900 gives topDistance 225, which scrolls
          // down. A view top at 100 gives -575, which scrolls up.
          int topGap = containerRect.height() - viewRectInWindow.height();
          int dyNeeded = (int) (topGap * coverage);
          int topDistance = viewRectInWindow.top - containerRect.top - dyNeeded;

          int dyToPass = 0;

          if (scrollContainer instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollContainer;

            int maxScroll = 0;
            if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollVertically()) {
              maxScroll = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            }

            int currentScroll = 0;
            if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollVertically()) {
              currentScroll = recyclerView.computeVerticalScrollOffset();
            }

            // Clamps to the scroll still available: down by at most range minus extent minus
            // offset, up by at most the current offset.
            if (topDistance > 0) {
              dyToPass = Math.min(maxScroll - currentScroll, topDistance);
            } else {
              // For example, a topDistance of -575 with a current offset of 200 scrolls up only
              // 200.
              dyToPass = Math.max(topDistance, -currentScroll);
            }

          } else if (scrollContainer instanceof ScrollView || scrollContainer instanceof NestedScrollView) {
            View child = ((ViewGroup) scrollContainer).getChildAt(0);
            if (child != null) {
              // The scroll range is the child's height less the container's inner height, with a
              // floor of 0.
              int maxScroll = Math.max(0, child.getHeight()
                  - (scrollContainer.getHeight() - scrollContainer.getPaddingBottom() - scrollContainer.getPaddingTop()));

              int currentScroll = scrollContainer.getScrollY();

              if (topDistance > 0) {
                dyToPass = Math.min(maxScroll - currentScroll, topDistance);
              } else {
                dyToPass = Math.max(topDistance, -currentScroll);
              }
            }
          }

          // Only vertical scrolling is done, and it is animated.
          if (scrollContainer instanceof RecyclerView) {
            ((RecyclerView) scrollContainer).smoothScrollBy(0, dyToPass);
          } else if (scrollContainer instanceof ScrollView) {
            ((ScrollView) scrollContainer).smoothScrollBy(0, dyToPass);
          } else if (scrollContainer instanceof NestedScrollView) {
            ((NestedScrollView) scrollContainer).smoothScrollBy(0, dyToPass);
          }

          viewRectInWindow = new Rect(viewRectInWindow);
          // The scroll is animated, so later positions are read before it ends. Shifting the rect
          // by dyToPass accounts for the scroll already requested.
          viewRectInWindow.offset(0, -dyToPass);
          // The container now takes the view's place, so outer containers scroll to bring the
          // container into view.
          view = scrollContainer;
        }
      }
      // Parents that are not Views, and containers that cannot scroll, are passed over.
      current = current.getParent();
    }
  }

  @Override
  public void onGlobalLayout() {
    if (anchorView != null) {
      Context context = anchorView.getContext();
      // Unwraps ContextWrapper layers until an Activity is found. If none is found, the pass does
      // nothing, and it does not update the last frame either.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }

      Activity activity = (context instanceof Activity) ? (Activity) context : null;
      if (activity != null) {
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // Scrolls on the first pass and whenever the visible height drops, for example from 2000
        // to 1200. A frame that grows or stays the same is only recorded.
        if (lastVisibleFrame == null || visibleFrame.height() < lastVisibleFrame.height()) {
          if (anchorView != null) {
            pendingRunnable = new PendingScrollRunnable(this);
            // Runs 200 ms later on the anchor's message queue. PendingScrollRunnable clears this
            // field when it runs.
            anchorView.postDelayed(pendingRunnable, 200L);
          }
        }
        // Updated on every pass, so each shrink is measured against the frame just before it.
        lastVisibleFrame = visibleFrame;
      }
    }
  }
}
