/*
 * Presents a ListeningScheduledExecutorService whose execute calls go through a PausableExecutor,
 * while the a, f, g and scheduledDelegate accessors return the wrapped delegate directly. close
 * shuts that delegate down and blocks until it terminates.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ShutdownOnCloseExecutor extends AbstractDelegatingExecutorService implements AutoCloseable, ListeningScheduledExecutorService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    public final ListeningScheduledExecutorService delegate;
    private final PausableExecutor executor;

    public ShutdownOnCloseExecutor(ListeningScheduledExecutorService delegate, PausableExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    protected final Object a() {
        return delegate;
    }

    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool() && !delegate.isTerminated()) {
            delegate.shutdown();
            boolean done = false;
            boolean interrupted = false;
            // Same wait loop as ClampingScheduledExecutor.close: it waits in one-day slices until
            // termination, calls shutdownNow on the first interrupt only, and sets the interrupt
            // flag again at the end.
            while (!done) {
                try {
                    done = delegate.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        delegate.shutdownNow();
                    }
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Only execute goes through the PausableExecutor, so tasks sent this way can be held while
     * paused, unlike work reaching the delegate through the accessors.
     */
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    protected final ListeningExecutorService f() {
        return delegate;
    }

    protected final ExecutorService g() {
        return delegate;
    }

    @Override
    protected final ListeningScheduledExecutorService scheduledDelegate() {
        return delegate;
    }
}
