/*
 * Scheduled executor view that forwards to the owner's scheduledExecutor. Each one-shot delayed
 * schedule first stores its due time, the clock reading plus the delay, in lastScheduledNanos, and
 * then delegates. Repeating schedules throw UnsupportedOperationException. close shuts the
 * delegate down and blocks until it terminates.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class PlatypusScheduledExecutor extends ForwardingScheduledBase implements AutoCloseable, ScheduledListeningService {
    /**
     * Volatile because schedulers write it and ScheduledStartSupplier reads it, possibly on other
     * threads. Only the latest call is kept: scheduling at clock 1,000,000 ns with a 5 ms delay
     * stores 6,000,000.
     */
    public volatile long lastScheduledNanos;
    final PlatypusExecutor owner;

    public PlatypusScheduledExecutor(PlatypusExecutor platypusExecutors) {
        this.owner = platypusExecutors;
    }

    @Override // unnamed.ForwardingBase
    protected final Object getExecutorDelegate() {
        return this.owner.scheduledExecutor;
    }

    @Override // unnamed.ScheduledListeningService
    public final ScheduledListenableTask scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        PlatypusExecutor executors = this.owner;
        this.lastScheduledNanos = executors.clock.nanoTime() + timeUnit.toNanos(j);
        return executors.scheduledExecutor.scheduleDelayed(runnable, j, timeUnit);
    }

    @Override // unnamed.ScheduledListeningService
    public final ScheduledListenableTask scheduleCallableDelayed(Callable callable, long j, TimeUnit timeUnit) {
        PlatypusExecutor executors = this.owner;
        this.lastScheduledNanos = executors.clock.nanoTime() + timeUnit.toNanos(j);
        return executors.scheduledExecutor.scheduleCallableDelayed(callable, j, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Shutdown runs only when this object is not the common ForkJoinPool and only if the
        // delegate has not already terminated.
        if ((Object) this != ForkJoinPool.commonPool()) {
            ExecutorService executorService = this.owner.scheduledExecutor;
            if (!executorService.isTerminated()) {
                executorService.shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices until termination. The first interrupt triggers
                        // shutdownNow, and waiting then continues.
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.owner.scheduledExecutor.shutdownNow();
                        }
                        interrupted = true;
                    }
                }
                // The interrupt status is restored after waiting, so the caller still sees the
                // interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // unnamed.ScheduledListeningService
    public final ScheduledListenableTask scheduleRepeatingAtRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ScheduledListeningService
    public final ScheduledListenableTask scheduleRepeatingWithDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ForwardingScheduledBase
    protected final ListeningService getScheduledDelegate() {
        return this.owner.scheduledExecutor;
    }

    @Override // unnamed.ForwardingExecutorBase
    protected final ExecutorService getExecutorService() {
        return this.owner.scheduledExecutor;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        PlatypusExecutor executors = this.owner;
        // Routed to the same delegate call as scheduleDelayed, so lastScheduledNanos is updated on
        // this path too.
        this.lastScheduledNanos = executors.clock.nanoTime() + timeUnit.toNanos(j);
        return executors.scheduledExecutor.scheduleDelayed(runnable, j, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        PlatypusExecutor executors = this.owner;
        this.lastScheduledNanos = executors.clock.nanoTime() + timeUnit.toNanos(j);
        return executors.scheduledExecutor.scheduleCallableDelayed(callable, j, timeUnit);
    }
}
