/*
 * Checks a CompoundItemHolder's list once it is laid out, and may call cancel on the holder's
 * presenter. If the list is in a layout pass or computing layout, has a non-empty adapter but no
 * children, or the holder's view is detached, it reposts the holder's pendingUpdate and returns.
 * When the list is ready, it calls cancel if the compound item has no nested items, or if the last
 * visible position has reached half the adapter's item count.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollCheckRunnable implements Runnable {
    public final CompoundItemHolder controller;

    public ScrollCheckRunnable(CompoundItemHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = controller.recyclerView;
        // Without a list there is nothing to check, and nothing is rescheduled.
        if (recyclerView == null) return;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager;
        // Needs an adapter and a LinearLayoutManager, because findLastVisibleItemPosition below
        // belongs to it; otherwise it stops without rescheduling.
        if (adapter == null || !((layoutManager = recyclerView.getLayoutManager())
                instanceof LinearLayoutManager)) {
            return;
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.getClass();
            int itemCount = adapter.getItemCount();
            // 1 when the adapter has items but the layout manager has no children, meaning the
            // items are not laid out yet.
            int dataFlag = linearLayoutManager.getChildCount() == 0 && itemCount > 0 ? 1 : 0;

            Runnable pendingUpdate = controller.pendingUpdate;
            // Retry later while a layout pass is running or the items are not laid out yet.
            if (recyclerView.isInLayout() || recyclerView.isComputingLayout() || dataFlag != 0) {
                // Removing before posting keeps at most one copy of pendingUpdate queued.
                recyclerView.removeCallbacks(pendingUpdate);
                recyclerView.post(pendingUpdate);
                return;
            } else {
                View itemView = controller.itemView;
                if (!itemView.isAttachedToWindow()) {
                    recyclerView.removeCallbacks(pendingUpdate);
                    recyclerView.post(pendingUpdate);
                    return;
                }

                DisplayItem item = controller.item;
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                if (!item.getNestedItems().isEmpty()) {
                    // Half is truncated: with 10 items the last visible position must be 5 or
                    // more; with 7 items, 3.5 becomes 3.
                    boolean preloadThreshold = linearLayoutManager
                            .findLastVisibleItemPosition() >= (int) ((float) adapter.getItemCount() * 0.5F);

                    if (preloadThreshold) {
                        ResultSource presenter = controller.presenter;
                        itemView.getContext();
                        presenter.cancel();
                        return;
                    }

                    return;
                }

                // No nested items: cancel without checking the scroll position.
                ResultSource presenter = controller.presenter;
                itemView.getContext();
                presenter.cancel();
            }

        }
    }
}
