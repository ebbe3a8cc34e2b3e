package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Executor;

/**
 * Work queue over a scheduled executor: tasks run one at a time, in the order they were handed
 * in, on the delegate's threads (through the tree's OrderedExecutor). It is the queue a
 * QueueWrapper puts in front of the delegate.
 */
public final class DecoratedScheduledExecutor implements Executor {
    private final Executor queue;

    public DecoratedScheduledExecutor(ListeningScheduledExecutorService delegate) {
        this.queue = new OrderedExecutor(delegate);
    }

    @Override
    public final void execute(Runnable task) {
        queue.execute(task);
    }
}
