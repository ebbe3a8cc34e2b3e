package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Work queue over a scheduled executor: tasks run one at a time, in the order they were handed
 * in, on the delegate's threads. It is the queue a QueueWrapper puts in front of the delegate.
 */
public final class DecoratedScheduledExecutor implements Executor {
    public final ListeningScheduledExecutorService delegate;
    private final Executor queue;

    public DecoratedScheduledExecutor(ListeningScheduledExecutorService delegate) {
        this.delegate = delegate;
        this.queue = MoreExecutors.newSequentialExecutor(delegate);
    }

    @Override
    public final void execute(Runnable task) {
        queue.execute(task);
    }
}
