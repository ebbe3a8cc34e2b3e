package unnamed;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

/**
 * Forwards every change from the inner adapter unchanged; positions stay valid because footers
 * always come after the inner items.
 */
final class ProxyDataObserver extends DataObserver {
    final FooterAdapter owner;

    public ProxyDataObserver(FooterAdapter footerAdapter) {
        owner = footerAdapter;
    }

    @Override
    public final void onChanged() {
        owner.observable.notifyChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // The inner adapter's payload is not passed on; the change is reported with a null
        // payload.
        owner.observable.notifyItemRangeChanged(i, i2, null);
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        owner.observable.notifyItemRangeInserted(i, i2);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        owner.observable.notifyItemRangeRemoved(i, i2);
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        owner.observable.notifyItemRangeMoved(i, i2);
    }
}
