/*
 * Selects the given index on a DefaultOptionsSelector, then passes the same index to its
 * onOptionSelectedListener, which must be non-null.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.DefaultOptionsSelector;

public final class SelectionNotifier implements IntCallback {

    public final DefaultOptionsSelector selector;

    public SelectionNotifier(DefaultOptionsSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onValue(int selectedIndex) {
        selector.selectIndex(selectedIndex);
        selector.onOptionSelectedListener.onValue(selectedIndex);
    }
}
