package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Supplies the layout manager a RecyclerViewManager installs when its list has none yet.
 */
public interface LayoutManagerFactory {
    RecyclerView.LayoutManager createLayoutManager();
}
