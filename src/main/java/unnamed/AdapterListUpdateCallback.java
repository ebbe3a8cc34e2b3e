package unnamed;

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
        this.callback.listener.notifyInserted(position, count);
    }
    
    @Override
    public final void onRangeRemoved(int position, int count) {
        this.callback.listener.notifyRemoved(position, count);
    }
    
    @Override
    public final void onRangeMoved(int from, int to) {
        this.callback.listener.notifyMoved(from, to);
    }
    
    @Override
    public final void onRangeChanged(int position, int count) {
        // Change notifications are always sent without a payload.
        this.callback.listener.notifyChanged(position, count, null);
    }
}
