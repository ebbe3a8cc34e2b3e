/*
 * Exercises ConcurrentMsgStack through a fake clock and executors whose schedule either runs each
 * timer task at once or only records it. That makes every requested delay and every delivered
 * batch checkable in order. The callback receives the head of a linked batch, which the tests
 * flatten through getNext. Traced together, the cases show two things. Once any entry is due, a
 * pass hands over the whole stack in arrival order, including entries that are not yet due. A due
 * entry pushed during a pass is taken by that same pass.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import unnamed.TimeSource;

/**
 * J119, the delayed-event message stack: nothing is handed over before start; each due batch reaches
 * the callback in arrival order without the internal markers; timers are clamped to maxSleepMs, a
 * timer that finds nothing due counts as spurious; after shutdown enqueues are refused.
 */
public class ConcurrentMsgStackTest {
    /**
     * Delays handed to schedule, in call order; waits longer than 3000 show up clamped to it.
     */
    final List<Long> timers = new ArrayList<>();
    final List<List<BaseMessage>> batches = new ArrayList<>();

    @Test
    public void batchesArriveInOrderAfterStartAndNothingAfterShutdown() {
        ConcurrentMsgStack stack = new ConcurrentMsgStack(new TimeSource() {
            @Override public long millis() { return 1000L; }
        }, new ScheduledThreadPoolExecutor(1) {
            // Runs the timer inside schedule, so start and enqueue finish a whole pass before
            // returning.
            @Override public ScheduledFuture<?> schedule(Runnable r, long delay, TimeUnit unit) {
                timers.add(delay);
                r.run();
                return null;
            }
        }, Runnable::run, 100L, 3000L, 0L);
        BaseMessage early = new BaseMessage(10000L);
        assertTrue(stack.enqueue(early));
        assertTrue(batches.isEmpty());

        stack.start(m -> {
            List<BaseMessage> batch = new ArrayList<>();
            for (BaseMessage n = (BaseMessage) m; n != null; n = n.getNext()) batch.add(n);
            batches.add(batch);
        });
        // start pushed its marker with delay 0, so the first pass took early along with it
        // although early's 10000 ms were not up.
        assertEquals(1, batches.size());
        assertEquals(early, batches.get(0).get(0));
        assertTrue(batches.get(0).get(1) instanceof ConcurrentMsgStack$StartMessage);
        assertEquals(2, batches.get(0).size());

        BaseMessage later = new BaseMessage(10000L);
        BaseMessage now = new BaseMessage(0L);
        stack.enqueue(later);
        // later's 10000 ms became a 3000 ms timer that ran at once at clock 1000 and found nothing
        // due.
        assertEquals(1, stack.getBusyOrSpuriousCount());
        stack.enqueue(now);
        // now is due, so its pass also hands over later, which arrived first.
        assertEquals(Arrays.asList(later, now), batches.get(1));
        assertEquals(Arrays.asList(0L, 3000L, 0L), timers);

        assertTrue(stack.shutdown(0L));
        assertTrue(batches.get(2).get(0) instanceof ConcurrentMsgStack$ShutdownMessage);
        assertFalse(stack.enqueue(new BaseMessage(0L)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aMinimumSleepOfFiveMsIsRejected() {
        new ConcurrentMsgStack(new TimeSource() {}, null, null, 5L, 3000L, 0L);
    }

    /**
     * One-element array so the anonymous TimeSource reads a time the tests move between timer
     * runs.
     */
    private final long[] clock = {1000L};
    private final List<Runnable> pendingTimers = new ArrayList<>();
    private final List<Runnable> uiTasks = new ArrayList<>();

    /** A stack whose timers are only recorded (delay in timers, task in pendingTimers) until run. */
    private ConcurrentMsgStack recordingStack(long maxStackSize) {
        return new ConcurrentMsgStack(new TimeSource() {
            @Override public long millis() { return clock[0]; }
        }, new ScheduledThreadPoolExecutor(1) {
            @Override public ScheduledFuture<?> schedule(Runnable r, long delay, TimeUnit unit) {
                timers.add(delay);
                pendingTimers.add(r);
                return null;
            }
        }, uiTasks::add, 100L, 3000L, maxStackSize);
    }

    private void recordBatch(Object m) {
        List<BaseMessage> batch = new ArrayList<>();
        for (BaseMessage n = (BaseMessage) m; n != null; n = n.getNext()) batch.add(n);
        batches.add(batch);
    }

    /**
     * Removes before running so no timer runs twice; older timers stay pending.
     */
    private void runLastTimer() {
        pendingTimers.remove(pendingTimers.size() - 1).run();
    }

    @Test
    public void messagesPushedDuringTheCallbackAreTakenInThePassWhenDueElseRescheduled() {
        ConcurrentMsgStack stack = recordingStack(0L);
        BaseMessage due = new BaseMessage(0L);
        BaseMessage later = new BaseMessage(10000L);
        stack.start(m -> {
            recordBatch(m);
            // Pushed inside the first pass and taken by it: no timer delay is recorded for it.
            if (batches.size() == 1) stack.enqueue(due);
            if (batches.size() == 2) stack.enqueue(later);
        });
        runLastTimer();
        assertEquals(2, batches.size());
        assertEquals(List.of(due), batches.get(1));
        // One consumption is counted although the callback ran for two batches in that pass.
        assertEquals(1, stack.getConsumptionCount());
        // The later message gets its own timer, clamped to maxSleepMs, once the pass releases.
        assertEquals(Arrays.asList(0L, 3000L), timers);
        clock[0] = 11000L;
        runLastTimer();
        assertEquals(List.of(later), batches.get(2));
    }

    @Test
    public void aCallbackFailureIsRethrownOnTheUiExecutorAndConsumptionGoesOn() {
        ConcurrentMsgStack stack = recordingStack(0L);
        RuntimeException boom = new RuntimeException("boom");
        BaseMessage due = new BaseMessage(0L);
        stack.start(m -> {
            recordBatch(m);
            if (batches.size() == 1) {
                stack.enqueue(due);
                throw boom;
            }
        });
        runLastTimer();
        assertEquals(List.of(due), batches.get(1));
        assertEquals(1, uiTasks.size());
        // runLastTimer returned normally; the same exception instance is only rethrown when the ui
        // task runs.
        assertEquals(boom, assertThrows(RuntimeException.class, () -> uiTasks.get(0).run()));
    }

    @Test
    public void aFullStackIsFlushedAtOnceAndNegativeDelaysAreRefused() {
        ConcurrentMsgStack stack = recordingStack(3L);
        stack.start(this::recordBatch);
        runLastTimer();
        BaseMessage a = new BaseMessage(10000L), b = new BaseMessage(10000L), c = new BaseMessage(10000L);
        stack.enqueue(a);
        stack.enqueue(b);
        // b requested no new timer while a's was still pending.
        assertEquals(Arrays.asList(0L, 3000L), timers);
        stack.enqueue(c); // the stack holds 3 entries now, so c is due at once
        assertEquals(Arrays.asList(0L, 3000L, 0L), timers);
        runLastTimer();
        assertEquals(Arrays.asList(a, b, c), batches.get(1));
        // A negative delay throws, unlike the false that enqueue returns after shutdown.
        assertThrows(IllegalStateException.class, () -> stack.enqueue(new BaseMessage(-1L)));
    }
}
