/*
 * Adds the stored scroll listener to the stored RecyclerView when run, unless the shared cancel
 * flag is already true. The flag is read once at the start of run, so setting it afterwards has no
 * effect.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AddScrollListenerTask implements Runnable {
    /**
     * Shared with the code that schedules this task; setting it to true before run executes keeps
     * the listener off the view.
     */
    public final AtomicBoolean cancelled;
    public final RecyclerView recyclerView;
    public final RecyclerView.OnScrollListener listener;

    public AddScrollListenerTask(AtomicBoolean atomicBoolean, RecyclerView recyclerView, RecyclerView.OnScrollListener recyclerScrollListener2) {
        this.cancelled = atomicBoolean;
        this.recyclerView = recyclerView;
        this.listener = recyclerScrollListener2;
    }

    @Override
    public final void run() {
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        if (!this.cancelled.get()) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.OnScrollListener listener = this.listener;
            recyclerView.addOnScrollListener(listener);
        }
    }
}
