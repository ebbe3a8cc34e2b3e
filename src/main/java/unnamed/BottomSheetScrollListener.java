/*
 * Records in a byte store whether a RecyclerView is scrolled to its top, writing only when that
 * state flips. The atTop field keeps the last state written. Each scroll event asks the view
 * whether it can still scroll up. On a change, the listener resolves the owner's byte store and
 * saves a serialized ScrollPosition under one fixed key.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.interfaces.ByteStore;

final class BottomSheetScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts true, so the first write happens only when the list first moves away from its top.
     */
    private boolean atTop = true;
    final SheetOwner owner;

    public BottomSheetScrollListener(SheetOwner sheetOwner) {
        this.owner = sheetOwner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        ScrollPositionBuilder createBuilder;
        // canScrollVertically(-1) is true when there is content above, meaning the list is not at
        // its top. The scroll deltas i and i2 are not used.
        if (recyclerView.canScrollVertically(-1)) {
            if (this.atTop) {
                SheetOwner sheetOwner = this.owner;
                StoreProviderHolder storeProviderHolder = (StoreProviderHolder) sheetOwner.storeHolder;
                ByteStore resolveByteStore = ByteStoreResolver.resolveByteStore(storeProviderHolder.provider, (StoreKey) ((OptionalHolder2) storeProviderHolder.optionalSource).value);
                createBuilder = (ScrollPositionBuilder) ScrollPosition.defaultInstance.createBuilder();
                createBuilder.copyOnWrite();
                ScrollPosition scrollPosition = (ScrollPosition) createBuilder.instance;
                // Marks the field as present, so the false value is still carried in the
                // serialized bytes.
                scrollPosition.bits |= 1;
                scrollPosition.atTop = false;
                resolveByteStore.set("bottom_sheet_scroll_position_key", ((ScrollPosition) createBuilder.build()).toByteArray());
                // Updated only after set returns, so if the store throws, atTop is unchanged and
                // the next scroll event tries the write again.
                this.atTop = false;
                return;
            }
            return;
        }
        boolean z = this.atTop;
        SheetOwner sheetOwner2 = this.owner;
        // Getting back to the top writes atTop=true once. Later events that stay at the top write
        // nothing.
        if (!z) {
            StoreProviderHolder storeProviderHolder2 = (StoreProviderHolder) sheetOwner2.storeHolder;
            ByteStore resolveByteStore2 = ByteStoreResolver.resolveByteStore(storeProviderHolder2.provider, (StoreKey) ((OptionalHolder2) storeProviderHolder2.optionalSource).value);
            createBuilder = (ScrollPositionBuilder) ScrollPosition.defaultInstance.createBuilder();
            createBuilder.copyOnWrite();
            ScrollPosition scrollPosition2 = (ScrollPosition) createBuilder.instance;
            scrollPosition2.bits |= 1;
            scrollPosition2.atTop = true;
            resolveByteStore2.set("bottom_sheet_scroll_position_key", ((ScrollPosition) createBuilder.build()).toByteArray());
            this.atTop = true;
        }
    }
}
