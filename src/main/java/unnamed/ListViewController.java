/*
 * Contract for a ListView holder that can refresh, scroll to top and report whether it is
 * scrolling.
 */
package unnamed;

import android.widget.ListView;

public interface ListViewController {
    ListView getListView();

    void refresh();

    void scrollToTop();

    boolean isScrolling();
}
