package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Forwards list-change callbacks unchanged to the adapter's listener. A move passes two positions,
 * not counts.
 */
public final class AdapterListUpdateCallback implements RangeChangeListener {
    public final Adapter callback;
    
    public AdapterListUpdateCallback(Adapter adapter) {
        this.callback = adapter;
    }
    
    @Override
    public final void onRangeInserted(int position, int count) {
        this.callback.notifyItemRangeInserted(position, count);
    }
    
    @Override
    public final void onRangeRemoved(int position, int count) {
        this.callback.notifyItemRangeRemoved(position, count);
    }
    
    @Override
    public final void onRangeMoved(int from, int to) {
        this.callback.notifyItemMoved(from, to);
    }
    
    @Override
    public final void onRangeChanged(int position, int count) {
        // Change notifications are always sent without a payload.
        this.callback.notifyItemRangeChanged(position, count, null);
    }
}
