/*
 * Tracks the list an adapter currently shows and moves it to each list passed to submitList. Every
 * call raises a generation counter. Clearing to null and the first fill from null are applied at
 * once: the whole range is reported as removed or inserted through the AdapterListUpdateCallback,
 * then dispatchListeners runs. Any other replacement goes to a MergeTask on the holder's executor,
 * which receives the old list, the new list and the generation.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {
    /**
     * A single static executor shared by every instance; the constructor copies it into the
     * executor field.
     */
    private static final Executor backgroundExecutor = new MainThreadExecutor2();
    public List currentList;
    final Executor executor;
    final ExecutorHolder2 executorHolder;
    public final List listeners = new CopyOnWriteArrayList();
    public List readOnlyList = Collections.EMPTY_LIST;
    /**
     * Raised on every submitList call, including calls that pass the list already held.
     */
    int maxScheduledGeneration;
    public final ListUpdateCallback updateCallback;

    public AsyncListDiffer(ListUpdateCallback updateCallback, ExecutorHolder2 executorHolder) {
        this.updateCallback = updateCallback;
        this.executorHolder = executorHolder;
        this.executor = backgroundExecutor;
    }

    public final void submitList(List list) {
        // The generation is bumped before the identity check, so a repeated submit of the same
        // list still moves it on; the new value is handed to MergeTask as its last argument.
        int i = this.maxScheduledGeneration + 1;
        this.maxScheduledGeneration = i;
        List list2 = this.currentList;
        // Passing the list already held does nothing more. Passing null while currentList is null
        // also ends here, so the null branch below always has a non-null old list to size.
        if (list != list2) {
            if (list == null) {
                // The size is read before currentList is cleared. For example, an old list of 5
                // reports notifyItemRangeRemoved(0, 5).
                int size = list2.size();
                this.currentList = null;
                this.readOnlyList = Collections.EMPTY_LIST;
                ((AdapterListUpdateCallback) this.updateCallback).callback.notifyItemRangeRemoved(0, size);
                dispatchListeners();
                return;
            }
            if (list2 == null) {
                this.currentList = list;
                // readOnlyList is an unmodifiable view, so readers cannot change currentList
                // through it.
                this.readOnlyList = DesugarCollections.unmodifiableList(list);
                ((AdapterListUpdateCallback) this.updateCallback).callback.notifyItemRangeInserted(0, list.size());
                dispatchListeners();
                return;
            }
            ExecutorHolder2 executorHolder2 = this.executorHolder;
            // Both lists are non-null here. This method leaves currentList and readOnlyList
            // unchanged and sends no notification before the task runs.
            executorHolder2.executor.execute(new MergeTask(this, list2, list, i));
        }
    }

    public final void dispatchListeners() {
        // Listeners are walked but nothing is called on them.
        for (FragmentStub listener : (List<FragmentStub>) this.listeners) {}
    }
}
