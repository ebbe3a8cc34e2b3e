/*
 * Diffs oldItems against newItems with MyersDiff, then posts a ListUpdateRunnable2 carrying the
 * index, the new list and the result to the owner's executor handler. The owner's executor must be
 * a MainThreadExecutor2, or the cast fails.
 */
package unnamed;

import java.util.List;

final class MergeTask implements Runnable {
    final List oldItems;
    final List newItems;
    final int index;
    final AsyncListDiffer owner;

    public MergeTask(AsyncListDiffer owner, List oldItems, List newItems, int index) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        List mergedData = this.newItems;
        DiffCallback callback = new DiffCallback(this.oldItems, mergedData);
        DiffResult2 result = MyersDiff.computeDiff(callback, true);
        ListUpdateRunnable2 updateRunnable = new ListUpdateRunnable2(this, this.index, mergedData, result);
        ((MainThreadExecutor2) this.owner.executor).handler.post(updateRunnable);
    }
}
