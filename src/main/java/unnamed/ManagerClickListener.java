package unnamed;

import android.view.View;

/**
 * Click listener of a RecyclerViewManager's error view: a click retries, showing the loading
 * footer and asking the listener for items again.
 */
public final class ManagerClickListener implements View.OnClickListener {
  public final RecyclerViewManager manager;

  public ManagerClickListener(RecyclerViewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onClick(View view) {
    manager.setActive(false);
    if (manager.listener != null) {
      manager.listener.onLoadMore();
    }
  }
}
