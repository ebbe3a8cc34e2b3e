package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

/**
 * Watches the adapter of an {@link ExpandableAdapterLinearLayout}: the layout registers it on its
 * adapter, and any change in the adapter's data rebuilds the layout's children from the adapter.
 */
public final class LayoutRunnable extends RecyclerView.AdapterDataObserver {
    private final ExpandableAdapterLinearLayout layout;

    public LayoutRunnable(ExpandableAdapterLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChanged() {
        this.layout.rebuildChildren();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
