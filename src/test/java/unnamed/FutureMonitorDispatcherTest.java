/*
 * These tests drive FutureMonitorDispatcher.runMonitored with hand-made monitors and a clock the
 * test controls. Each test waits on the executor by submitting no-op tasks, then inspects what
 * each monitor recorded before completing its report future by hand. The tests cover four cases:
 * the elapsed-time hand-off, the no-monitor shortcut, the ten-second cutoff through an executor
 * whose timers are held back, and which thread and trace span each step runs in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import j$.time.Duration;
import j$.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The monitored run of a sync or worker task: every monitor that started gets the task's future and
 * the time since the run began; a monitor whose start failed gets nothing; the result is the task's
 * own outcome, given once the reports are done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FutureMonitorDispatcherTest {
    /**
     * Single-threaded, so getting a no-op submitted here returns only after every task queued
     * before it has run.
     */
    private final ListeningScheduledExecutorService executor =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    /**
     * Read by the first test's clock; the task body moves it forward to fake the run's duration.
     */
    private long nowMillis = 1000L;

    @After
    public void stop() {
        // Shut down after each test so its thread does not outlive the test.
        executor.shutdownNow();
    }

    /**
     * Monitor whose start future is fixed at construction and whose report completes only when the
     * test sets it; every withTimeout call is recorded as a {task, elapsed} pair.
     */
    private static final class Monitor implements TimeoutFutureHandler {
        final ListenableFuture<?> start;
        final SettableFuture<Object> report = SettableFuture.create();
        final List<Object[]> calls = new ArrayList<>();

        Monitor(ListenableFuture<?> start) {
            this.start = start;
        }

        @Override public ListenableFuture getFuture() { return start; }

        /**
         * Called from the executor thread while the test thread later reads calls, hence the lock.
         */
        @Override public synchronized ListenableFuture withTimeout(ListenableFuture task, Duration elapsed) {
            calls.add(new Object[] {task, elapsed});
            return report;
        }
    }

    @Test
    public void startedMonitorsGetTheTaskAndItsElapsedTimeAndTheResultIsTheTasks() throws Exception {
        FutureMonitorDispatcher dispatcher = new FutureMonitorDispatcher(new TimeSource() {
            @Override public Instant now() { return Instant.ofEpochMilli(nowMillis); }
        }, executor);
        Monitor started = new Monitor(Futures.immediateFuture(null));
        Monitor failed = new Monitor(Futures.immediateFailedFuture(new IllegalStateException()));

        // The run starts at 1000 ms and the task sets the clock to 3500 ms, so the started monitor
        // should see 3500 - 1000 = 2500 ms.
        ListenableFuture<?> result = dispatcher.runMonitored(() -> {
            nowMillis = 3500L;
            return Futures.immediateFailedFuture(new ArithmeticException());
        }, ImmutableSet.of(started, failed));

        // Wait on the executor until the report step of the started monitor has run.
        executor.submit(() -> null).get(10, TimeUnit.SECONDS);
        executor.submit(() -> null).get(10, TimeUnit.SECONDS);
        assertFalse(result.isDone());
        assertEquals(1, started.calls.size());
        assertEquals(Duration.ofMillis(2500L), started.calls.get(0)[1]);
        // The monitor is handed the task's future itself, already failed by the time it reports.
        assertTrue(((ListenableFuture<?>) started.calls.get(0)[0]).isDone());
        // Its start future failed, so withTimeout is never called for it.
        assertEquals(0, failed.calls.size());

        started.report.set("reported");
        // The last report completes the run at once, with the task's own failure.
        assertTrue(result.isDone());
        // The report's own value is discarded; the run's outcome stays the task's
        // ArithmeticException, wrapped by getDone in an ExecutionException.
        try {
            Futures.getDone(result);
            throw new AssertionError("the task's failure was lost");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof ArithmeticException);
        }
    }

    @Test
    public void withNoMonitorsTheResultFollowsTheTaskAtOnceWithoutUsingTheExecutor() throws Exception {
        // Shut down before use, so any submit here would be rejected; the result still completing
        // proves the executor is never touched.
        ListeningScheduledExecutorService closed =
                MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
        closed.shutdownNow();
        FutureMonitorDispatcher dispatcher = new FutureMonitorDispatcher(new TimeSource() {}, closed);
        SettableFuture<Object> task = SettableFuture.create();

        ListenableFuture<?> result = dispatcher.runMonitored(() -> task, ImmutableSet.of());

        // The result is pending only on the task itself.
        assertFalse(result.isDone());
        task.set("done");
        assertEquals("done", Futures.getDone(result));
    }

    @Test
    public void aMonitorThatNeverReportsIsCutOffAfterTenSecondsWithoutCancellingItsReport() throws Exception {
        // Delays in milliseconds and the commands of every held-back timer, guarded by the timers
        // list's lock.
        List<Long> delays = new ArrayList<>();
        List<Runnable> timers = new ArrayList<>();
        // Holds back every timer so the test can fire it by hand; plain submits ask for no delay.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1) {
            @Override public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
                if (delay <= 0) {
                    return super.schedule(command, delay, unit);
                }
                synchronized (timers) {
                    delays.add(unit.toMillis(delay));
                    timers.add(command);
                }
                // The caller still gets a real ScheduledFuture, but it is set a day out and does
                // nothing, so the held command runs only when the test runs it.
                return super.schedule(() -> { }, 1L, TimeUnit.DAYS);
            }
        };
        ListeningScheduledExecutorService exec = MoreExecutors.listeningDecorator(pool);
        try {
            FutureMonitorDispatcher dispatcher = new FutureMonitorDispatcher(new TimeSource() {}, exec);
            Monitor silent = new Monitor(Futures.immediateFuture(null));

            ListenableFuture<?> result = dispatcher.runMonitored(
                    () -> Futures.immediateFuture("value"), ImmutableSet.of(silent));
            exec.submit(() -> null).get(10, TimeUnit.SECONDS);
            exec.submit(() -> null).get(10, TimeUnit.SECONDS);
            assertEquals(1, silent.calls.size());
            assertFalse(result.isDone());

            synchronized (timers) {
                // Exactly one timer was asked for, and its delay is 10,000 ms.
                assertEquals(java.util.Collections.singletonList(10_000L), delays);
                // Firing the cutoff by hand ends the wait for the silent monitor, and the run then
                // completes with the task's value.
                timers.get(0).run();
            }
            assertEquals("value", result.get(10, TimeUnit.SECONDS));
            // The cutoff stops waiting on the report without cancelling it.
            assertFalse(silent.report.isCancelled());
        } finally {
            // The pool is local to this test, so the @After shutdown does not reach it.
            pool.shutdownNow();
        }
    }

    @Test
    public void eachMonitorStartsOnTheExecutorAndTheTaskRunsInlineBothInTheCallersTrace() throws Exception {
        FutureMonitorDispatcher dispatcher = new FutureMonitorDispatcher(new TimeSource() {}, executor);
        // The switchSpan calls below make the caller's root span active on this thread and later
        // restore the previous span.
        TraceState state = TraceRegistry.get();
        TraceSpan callers = RootTrace.createRoot(state);
        TraceSpan previous = TraceRegistry.switchSpan(state, callers, 1);
        // Slots 0 and 1 hold the thread and span seen by the monitor's start; slots 2 and 3 hold
        // those seen by the task.
        Object[] seen = new Object[4];
        try {
            TimeoutFutureHandler monitor = new TimeoutFutureHandler() {
                @Override public ListenableFuture getFuture() {
                    seen[0] = Thread.currentThread();
                    seen[1] = TraceRegistry.activeSpan();
                    return Futures.immediateFuture(null);
                }

                @Override public ListenableFuture withTimeout(ListenableFuture task, Duration elapsed) {
                    return Futures.immediateFuture(null);
                }
            };

            ListenableFuture<?> result = dispatcher.runMonitored(() -> {
                seen[2] = Thread.currentThread();
                seen[3] = TraceRegistry.activeSpan();
                return Futures.immediateFuture("value");
            }, ImmutableSet.of(monitor));

            assertEquals("value", result.get(10, TimeUnit.SECONDS));
            // The monitor is started off the test thread yet sees the caller's span; the task runs
            // on the test thread in that same span.
            assertTrue(seen[0] != Thread.currentThread());
            assertSame(callers, seen[1]);
            assertSame(Thread.currentThread(), seen[2]);
            assertSame(callers, seen[3]);
            // The caller's span is still active once the run returns.
            assertSame(callers, TraceRegistry.activeSpan());
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
