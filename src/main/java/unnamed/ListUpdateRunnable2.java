/*
 * Publishes the result of a background list diff on the differ, but drops it if a newer list was
 * scheduled after this one; the generation stamp ties the runnable to the submission that produced
 * it.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.List;

final class ListUpdateRunnable2 implements Runnable {
    final int generation;
    final List items;
    final DiffResult2 callback;
    final MergeTask owner;

    public ListUpdateRunnable2(MergeTask mergeTask, int generation, List items, DiffResult2 diffChangeCallback) {
        this.owner = mergeTask;
        this.generation = generation;

        this.items = items;
        this.callback = diffChangeCallback;
    }

    @Override
    public final void run() {
        // Only applies the result if no newer list has been submitted since.
        AsyncListDiffer listDiffer = this.owner.owner;
        if (listDiffer.maxScheduledGeneration == this.generation) {
            List list = this.items;
            DiffResult2 diffResult2 = this.callback;
            // The new list and its read-only view are stored before the diff is dispatched, so the
            // update callback and listeners see the new contents. Example: a result for generation
            // 3 that arrives after maxScheduledGeneration has become 4 is discarded.
            listDiffer.currentList = list;
            listDiffer.readOnlyList = DesugarCollections.unmodifiableList(list);
            diffResult2.dispatchUpdatesTo(listDiffer.updateCallback);
            listDiffer.dispatchListeners();
        }
    }
}
