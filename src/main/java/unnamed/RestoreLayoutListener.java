package unnamed;

import android.view.View;

/**
 * Waits for the first layout of a RecyclerViewManager's list that was still empty when its position
 * was to be restored; then removes itself and restores the position once.
 */
public final class RestoreLayoutListener implements View.OnLayoutChangeListener {
  public final RecyclerViewManager manager;

  public RestoreLayoutListener(RecyclerViewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    view.removeOnLayoutChangeListener(this);
    if (manager.awaitingLayout) {
      manager.restorePosition();
    }
  }
}
