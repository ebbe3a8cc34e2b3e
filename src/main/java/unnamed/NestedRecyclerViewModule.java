/*
 * Looks up the NestedHorizontalRecyclerView peer of the stored view through PeerLookup and wraps
 * it in a new NestedRecyclerViewWrapper on each call. A null lookup result throws
 * NullPointerException instead of returning a wrapper, and clear() does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.NestedHorizontalRecyclerView;

public final class NestedRecyclerViewModule extends NestedRecyclerViewComponent {
  private final View view;

  public NestedRecyclerViewModule(View view) {
    super();
    this.view = view;
  }

  @Override
  public final NestedRecyclerViewWrapper recyclerViewWrapper() {
    View n = this.view;
    NestedHorizontalRecyclerView rv = (NestedHorizontalRecyclerView) PeerLookup.lookup(n, NestedHorizontalRecyclerView.class);
    if (rv == null) {
      NullPointerException npe = new NullPointerException();
      throw npe;
    } else {
      NestedRecyclerViewWrapper holder = new NestedRecyclerViewWrapper(rv);
      return holder;
    }
  }

  @Override
  public final void clear() {
  }
}
