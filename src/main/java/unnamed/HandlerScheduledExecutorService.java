/*
 * Scheduled executor backed by an Android Handler. execute posts the command directly, one-shot
 * schedules post a ScheduledCallableTask, and periodic schedules post a PeriodicFutureTask that
 * reposts itself after each run. Each future stores an absolute due time of clock.nowMillis() plus
 * the delay, which getDelay and compareDelays use, while the Handler receives only the relative
 * delay. A TaskCompletionListener is attached through DirectExecutor to every scheduled future. No
 * lifecycle state is kept: shutdown, shutdownNow and awaitTermination throw, and isShutdown and
 * isTerminated always return false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Executes and schedules tasks on the given {@link Handler}.
 */
final class HandlerScheduledExecutorService
        extends AbstractListeningExecutor implements AutoCloseable, ListeningScheduledExecutorService {
    /**
     * Source of the due times reported by getDelay; the Handler itself only receives relative
     * delays.
     */
    public final TimeSource clock;
    public final Handler handler;
    public HandlerScheduledExecutorService(TimeSource clock, Handler handler) {
        this.clock = clock;
        this.handler = handler;
    }
    /**
     * Orders by remaining delay in milliseconds, for example left 200 and right 500 gives -1 and
     * equal delays give 0. Comparing the longs directly avoids the overflow a subtraction could
     * produce.
     */
    public static int compareDelays(
            Delayed left, Delayed right) {
        long rightDelay = right.getDelay(TimeUnit.MILLISECONDS);
        long leftDelay = left.getDelay(TimeUnit.MILLISECONDS);
        return (leftDelay < rightDelay) ? -1 : ((leftDelay == rightDelay) ? 0 : 1);
    }
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
    @Override
    public ListenableScheduledFuture scheduleRunnable(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable adapts the runnable so one task type serves both overloads; the
        // future's value is then null.
        Callable<?> callable = Executors.callable(command);
        ScheduledCallableTask potentialCommand =
                new ScheduledCallableTask(
                        this, callable, clock.nowMillis() + unit.toMillis(delay));
        handler.postDelayed(potentialCommand, unit.toMillis(delay));
        // The listener is attached after posting; if the task has already finished, Guava's
        // AbstractFuture runs a newly added listener at once, so no completion is missed.
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    @Override
    public ListenableScheduledFuture scheduleCallable(Callable callable, long delay, TimeUnit unit) {
        ScheduledCallableTask potentialCommand =
                new ScheduledCallableTask(
                        this, callable, clock.nowMillis() + unit.toMillis(delay));
        handler.postDelayed(potentialCommand, unit.toMillis(delay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    @Override
    public void close() {
        // ForkJoinPool.commonPool() never returns this instance, so close always throws.
        if ((Object) this != ForkJoinPool.commonPool()) {
            throw new UnsupportedOperationException();
        }
    }
    @Override
    public ListenableScheduledFuture scheduleAtFixedRateListenable(
            Runnable command,
            long initialDelay,
            long delay,
            TimeUnit unit) {
        // Example: initialDelay 100 ms at clock 5000 gives startTime 5100. With a fixed rate,
        // later runs target 5100 + n × period, while the Handler gets 100 ms for the first post.
        PeriodicFutureTask potentialCommand =
                new PeriodicFutureTask(
                        this,
                        command,
                        unit.toMillis(initialDelay) + clock.nowMillis(),
                        unit.toMillis(delay),
                        /* fixedRate= */ true);
        handler.postDelayed(potentialCommand, unit.toMillis(initialDelay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    @Override
    public ListenableScheduledFuture scheduleWithFixedDelayListenable(
            Runnable command,
            long initialDelay,
            long delay,
            TimeUnit unit) {
        // With a fixed delay, each run reposts with the full period. With a period of 1000 ms and
        // a run lasting 300 ms, the next run starts about 1300 ms after the previous one started.
        PeriodicFutureTask potentialCommand =
                new PeriodicFutureTask(
                        this,
                        command,
                        unit.toMillis(initialDelay) + clock.nowMillis(),
                        unit.toMillis(delay),
                        /* fixedRate= */ false);
        handler.postDelayed(potentialCommand, unit.toMillis(initialDelay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    @Override
    public void execute(Runnable command) {
        // The command runs on the handler's thread with no wrapping and no future; post's boolean
        // result is ignored.
        handler.post(command);
    }
    @Override
    public boolean isShutdown() {
        // Nothing here records a shutdown, and shutdown itself throws, so this is always false.
        return false;
    }
    @Override
    public boolean isTerminated() {
        return false;
    }
    /**
     * Same as scheduleRunnable, under the ScheduledExecutorService name.
     */
    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        Callable<?> callable = Executors.callable(command);
        ScheduledCallableTask potentialCommand =
                new ScheduledCallableTask(
                        this, callable, clock.nowMillis() + unit.toMillis(delay));
        handler.postDelayed(potentialCommand, unit.toMillis(delay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    /**
     * Duplicate of scheduleCallable under the ScheduledExecutorService name.
     */
    @Override
    public ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ScheduledCallableTask potentialCommand =
                new ScheduledCallableTask(
                        this, callable, clock.nowMillis() + unit.toMillis(delay));
        handler.postDelayed(potentialCommand, unit.toMillis(delay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    /**
     * Same as scheduleAtFixedRateListenable, under the ScheduledExecutorService name.
     */
    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(
            Runnable command,
            long initialDelay,
            long delay,
            TimeUnit unit) {
        PeriodicFutureTask potentialCommand =
                new PeriodicFutureTask(
                        this,
                        command,
                        unit.toMillis(initialDelay) + clock.nowMillis(),
                        unit.toMillis(delay),
                        /* fixedRate= */ true);
        handler.postDelayed(potentialCommand, unit.toMillis(initialDelay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    /**
     * Same as scheduleWithFixedDelayListenable, under the ScheduledExecutorService name.
     */
    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command,
            long initialDelay,
            long delay,
            TimeUnit unit) {
        PeriodicFutureTask potentialCommand =
                new PeriodicFutureTask(
                        this,
                        command,
                        unit.toMillis(initialDelay) + clock.nowMillis(),
                        unit.toMillis(delay),
                        /* fixedRate= */ false);
        handler.postDelayed(potentialCommand, unit.toMillis(initialDelay));
        potentialCommand.addListener(
                new TaskCompletionListener(this, potentialCommand),
                DirectExecutor.INSTANCE);
        return potentialCommand;
    }
    @Override
    public void shutdown() {
        // Nothing here stops the Handler's looper, so lifecycle calls throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

}
