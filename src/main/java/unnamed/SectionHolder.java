package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewParent;

public final class SectionHolder extends RecyclerView.SimpleOnItemTouchListener {
  // Whether the parent hierarchy has been checked yet.
  private boolean checkedForNestedScrolling = false;
  // Whether an ancestor RecyclerView scrolls vertically.
  private boolean nestedScrolling = false;
  @Override
  public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    // Check if the recyclerView is nested in a vertically scrolling RecyclerView.
    if (!checkedForNestedScrolling) {
      // The check runs only once. A later move to another parent is not rechecked.
      checkedForNestedScrolling = true;
      // This is done on the first event received, when the parent hierarchy is known.
      ViewParent parent = recyclerView.getParent();
      // Walks up to the first RecyclerView whose layout manager exists and scrolls vertically.
      while ((parent != null)
          && (!(parent instanceof RecyclerView)
              || ((RecyclerView) parent).getLayoutManager() == null
              || !((RecyclerView) parent).getLayoutManager().canScrollVertically())) {
        parent = parent.getParent();
      }

      nestedScrolling = parent != null;
    }

    // Only move events are blocked from the ancestor; down and up events are left alone.
    if (nestedScrolling && event.getAction() == android.view.MotionEvent.ACTION_MOVE) {
      // Keep the vertically scrolling ancestor from intercepting move events.
      recyclerView.getParent().requestDisallowInterceptTouchEvent(/* disallow= */ true);
    }
    // Returning false means this listener never takes the gesture itself.
    return false;
  }
}
