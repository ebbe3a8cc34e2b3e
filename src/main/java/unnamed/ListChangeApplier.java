/*
 * Applies a list change to a RecyclerComponent in two steps. prepareChange removes the old items
 * after the anchor and turns loading on. commitChange turns loading off, replaces or inserts the
 * new items, notifies onDone and asks the manager to check for more. mode holds the pending
 * change, and commitChange resets it to 1.
 */
package unnamed;

import java.util.List;

public final class ListChangeApplier {
    public int mode = 1;
    public final RecyclerComponent adapter;
    private final RecyclerViewManager callback;
    private final Runnable onDone;

    public ListChangeApplier(RecyclerComponent adapter, RecyclerViewManager recyclerViewManager, Runnable runnable) {
        this.adapter = adapter;
        this.callback = recyclerViewManager;
        this.onDone = runnable;
    }

    public final void commitChange(List list) {
        RecyclerComponent adapter = this.adapter;
        adapter.setLoading(false);
        int anchor = adapter.getAnchorPosition();
        // New items go just after the anchor: anchor 4 gives start 5, and no anchor (-1) gives 0.
        final int i = (anchor != -1 ? anchor + 1 : 0);

        // 0 is not a valid mode
        if (this.mode == 0) {
            throw new NullPointerException();
        }
        // mode 1 means no change is pending
        if (this.mode == 1) {
            return;
        }

        // mode 2 replaces every item. mode 3, the value prepareChange sets, inserts at the start
        // position.
        switch (this.mode-1) {
            case 1:
                adapter.replaceItems(list);
                break;
            case 2:
                adapter.insertItems(i, list);
                break;
        }

        // onDone must be a ReloadRunnable2, since it is cast to reach its owner.
        Runnable runnable = this.onDone;
        if (runnable != null) {
            ((ReloadRunnable2) runnable).owner.notifyPageLoaded();
        }
        this.mode = 1;
        RecyclerViewManager manager = this.callback;
        if (manager != null) {
            manager.checkLoadMore();
        }
    }

    public final void prepareChange(int size) {
        this.mode = 3;
        int i;

        RecyclerComponent adapter = this.adapter;
        int anchor = adapter.getAnchorPosition();
        i = anchor != -1 ? anchor + 1 : 0;

        // The range is inclusive: start 5 with size 3 removes positions 5 through 7, which is
        // exactly size items.
        adapter.removeRange(i, (i + size) - 1);
        adapter.setLoading(true);
    }
}
