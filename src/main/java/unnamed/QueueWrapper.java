package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Executor service view of a work queue: tasks and submissions go to the queue, while shutdown and
 * the termination state are those of the service the queue runs on.
 */
public final class QueueWrapper extends AbstractListeningExecutorService {
    public final Executor queue;
    public final ExecutorService service;

    public QueueWrapper(Executor queue, ExecutorService service) {
        this.queue = queue;
        this.service = service;
    }

    @Override
    public final void execute(Runnable command) {
        queue.execute(command);
    }

    @Override
    public final void shutdown() {
        service.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return service.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service.awaitTermination(timeout, unit);
    }
}
