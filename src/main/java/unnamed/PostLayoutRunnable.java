/*
 * Runnable that keeps re-posting itself on the RecyclerView until it can call onPendingItemsReady
 * once for the batch. It stops without doing anything when the view is null, its t is false, or
 * the item was removed or no longer matches its owner.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Iterator;

final class PostLayoutRunnable implements Runnable {
    final PendingItem item;
    final ViewAttachListener batch;

    public PostLayoutRunnable(final ViewAttachListener batch, final PendingItem item) {
        this.item = item;
        this.batch = batch;
    }

    @Override
    public final void run() {
        if (this.batch.recyclerView != null && this.batch.recyclerView.t) {
            final PendingItem item = this.item;
            if (!item.removed && item.holder.ownerRecyclerView != null
                    && item.holder.ownerRecyclerView.b(item.holder) != -1) {
                // While K exists and is running, nothing is checked and the runnable is posted
                // again below.
                if (this.batch.recyclerView.K == null || !this.batch.recyclerView.K.isRunning()) {
                    final Iterator<PendingItem> iterator = this.batch.pendingItems.iterator();

                    while (iterator.hasNext()) {
                        // One item that is not ready makes the whole batch wait for a later pass.
                        if (!iterator.next().ready) {
                            this.batch.recyclerView.post(this);

                            return;
                        }
                    }
                    this.batch.callbacks.onPendingItemsReady();

                    return;
                }

                this.batch.recyclerView.post(this);
            }
        }
    }
}
