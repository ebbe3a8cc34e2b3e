package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled executor service made of two parts: tasks run on executor, and delegate only waits
 * out the delays, handing each due task to executor. Shutdown and the termination state are
 * executor's.
 */
public final class ForwardingScheduledExecutor extends AbstractListeningExecutorService
        implements ListeningScheduledExecutorService {
    public final ListeningExecutorService executor;
    public final ListeningScheduledExecutorService delegate;

    public ForwardingScheduledExecutor(ListeningExecutorService executor, ListeningScheduledExecutorService delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command, null), delay, unit);
    }

    @Override
    public final <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        ListenableFutureTask<V> task = ListenableFutureTask.create(callable);
        ScheduledFuture<?> timer = delegate.schedule(() -> executor.execute(task), delay, unit);
        return new DelayedTask<>(task, timer);
    }

    /**
     * Each period the command is handed to executor. The returned future never completes normally:
     * it fails with the command's first throwable, which stops the timer, or is cancelled.
     */
    @Override
    public final ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        SettableFuture<Void> result = SettableFuture.create();
        ExecuteFutureRunnable dispatch = new ExecuteFutureRunnable(executor, command, result);
        ScheduledFuture<?> timer = delegate.scheduleAtFixedRate(dispatch, initialDelay, period, unit);
        result.addListener(() -> timer.cancel(false), MoreExecutors.directExecutor());
        return new DelayedTask<>(result, timer);
    }

    /**
     * The next run is timed from the end of the previous one. The returned future fails with the
     * command's first throwable, which ends the repetition, or is cancelled.
     */
    @Override
    public final ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        SettableFuture<Void> result = SettableFuture.create();
        DelayedTask<Void> handle = new DelayedTask<>(result, null);
        Runnable[] step = new Runnable[1];
        step[0] = () -> {
            if (result.isDone()) {
                return;
            }
            try {
                command.run();
            } catch (Throwable t) {
                result.setException(t);
                return;
            }
            handle.timer = delegate.schedule(() -> executor.execute(step[0]), delay, unit);
        };
        handle.timer = delegate.schedule(() -> executor.execute(step[0]), initialDelay, unit);
        result.addListener(() -> handle.timer.cancel(false), MoreExecutors.directExecutor());
        return handle;
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    /** The task's future, with the delay of the timer that hands it to executor. */
    private static final class DelayedTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements ListenableScheduledFuture<V> {
        volatile ScheduledFuture<?> timer;

        DelayedTask(ListenableFuture<V> task, ScheduledFuture<?> timer) {
            super(task);
            this.timer = timer;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                timer.cancel(mayInterruptIfRunning);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return timer.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return timer.compareTo(other);
        }
    }
}
