package unnamed;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

/**
 * On each change it hands off to the layout's rebuild and keeps no state of its own.
 */
public final class ExpandRebuildObserver extends DataObserver {
    final ExpandableAdapterLinearLayout layout;

    public ExpandRebuildObserver(ExpandableAdapterLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChanged() {
        this.layout.rebuildChildren();
    }
}
