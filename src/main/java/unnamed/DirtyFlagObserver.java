/*
 * Marks its StickyController dirty when the observed adapter reports removed items; only removals
 * are handled here.
 */
package unnamed;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

final class DirtyFlagObserver extends DataObserver {
    final StickyController owner;

    public DirtyFlagObserver(StickyController stickyController) {
        this.owner = stickyController;
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.owner.dirty = true;
    }
}
