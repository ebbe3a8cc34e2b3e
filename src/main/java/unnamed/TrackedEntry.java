/*
 * SectionPosition for ReportingAdapterGroup. On each range callback from its child it realigns the
 * group's offsets, dispatches a range shifted by its own offset on the group's observable,
 * refreshes its stored size, and then calls the owner's reportState. onChanged and notifyItemMoved
 * add only the reportState call to the base behavior.
 */
package unnamed;

import android.os.Looper;

public final class TrackedEntry
        extends SectionPosition {
    final ReportingAdapterGroup owner;

    public TrackedEntry(ReportingAdapterGroup owner, ItemSource adapter) {
        super(owner, adapter);
        this.owner = owner;
        owner.hasFlag(adapter);
    }

    @Override
    public final void notifyItemRangeInserted(int itemStart,
                                        final int itemCount) {
        // Offsets are recomputed first, so this entry's offset reflects sizes after the change;
        // with offset 5 and itemStart 2, the group range starts at 7.
        this.group.updateOffsets();

        int start = this.offset + itemStart;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        group.observable.dispatchRangeChanged(start, itemCount);
        // size is refreshed after dispatch, from the child's count after the change.
        this.size = this.adapter.getItemCount();
        this.owner.reportState();
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.owner.reportState();
    }

    @Override
    public final void notifyItemRangeChanged(int itemStart,
                                        final int itemCount) {
        this.group.updateOffsets();

        int start = this.offset + itemStart;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        group.observable.dispatchRangeInserted(start, itemCount);

        this.size = this.adapter.getItemCount();
        this.owner.reportState();
    }

    @Override
    public final void notifyItemRangeRemoved(int itemStart,
                                             final int itemCount) {
        this.group.updateOffsets();

        int start = this.offset + itemStart;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        group.observable.dispatchRangeRemoved(start, itemCount);

        this.size = this.adapter.getItemCount();
        this.owner.reportState();
    }

    @Override
    public final void notifyItemMoved(int fromPosition, int toPosition) {
        super.notifyItemMoved(fromPosition, toPosition);
        this.owner.reportState();
    }
}
