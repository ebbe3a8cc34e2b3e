/*
 * Forwards list-update events to a RecyclerView adapter, turning each insert, remove, move and
 * change range into the matching notify call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class AdapterListUpdateCallback implements ListUpdateCallback {
    public final Adapter callback;
    
    public AdapterListUpdateCallback(Adapter adapter) {
        this.callback = adapter;
    }
    
    @Override
    public final void onInserted(int position, int count) {
        this.callback.notifyItemRangeInserted(position, count);
    }
    
    @Override
    public final void onRemoved(int position, int count) {
        this.callback.notifyItemRangeRemoved(position, count);
    }
    
    @Override
    public final void onMoved(int from, int to) {
        this.callback.notifyItemMoved(from, to);
    }
    
    @Override
    public final void onChanged(int position, int count) {
        // A null payload makes the adapter rebind the changed items in full.
        this.callback.notifyItemRangeChanged(position, count, null);
    }
}
