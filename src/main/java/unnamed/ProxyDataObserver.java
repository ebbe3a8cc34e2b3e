/*
 * Data observer that forwards each change notification from FooterAdapter's inner adapter to the
 * FooterAdapter itself, so the RecyclerView observing the wrapper sees inner changes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

final class ProxyDataObserver extends AdapterDataObserver {
    final FooterAdapter owner;

    public ProxyDataObserver(FooterAdapter footerAdapter) {
        owner = footerAdapter;
    }

    @Override
    public final void onChanged() {
        // Positions pass through unshifted because footers always follow every inner item, so an
        // inner position equals the wrapper position.
        owner.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        owner.notifyItemRangeChanged(i, i2, null);
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        owner.notifyItemRangeInserted(i, i2);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        owner.notifyItemRangeRemoved(i, i2);
    }

    // RecyclerView only reports moves of one item (i3 is always 1), so notifyItemMoved passes it
    // on whole.
    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        owner.notifyItemMoved(i, i2);
    }
}
