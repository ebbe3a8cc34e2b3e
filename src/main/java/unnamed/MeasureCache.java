package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A decoration a collection puts on its recycler view; RecyclerBinder detaches it when it unbinds
 * the view.
 */
public class MeasureCache extends RecyclerView.ItemDecoration {
  /** Takes this decoration off the view. */
  public void detach(RecyclerView view) {
    view.removeItemDecoration(this);
  }
}
