/*
 * Passes a chosen index on to the attached presenter, cast to BrowsePresenter; nothing happens
 * while no presenter is set.
 */
package unnamed;

import android.os.Bundle;

public final class ItemListStateCallback implements IntCallback {
    public ItemListView2 presenter;
    public Bundle savedState;

    @Override
    public final void onValue(int index) {
        ItemListView2 presenter = this.presenter;
        if (presenter != null) {
            BrowsePresenter browsePresenter = (BrowsePresenter) presenter;
            // Skips re-selecting the index already selected.
            if (index != browsePresenter.selectedIndex) {
                browsePresenter.selectIndex(index);
            }
        }
    }
}
