package com.google.android.libraries.youtube.net.delayedevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    final List<Long> timers = new ArrayList<>();
    final List<List<BaseMessage>> batches = new ArrayList<>();

    @Test
    public void batchesArriveInOrderAfterStartAndNothingAfterShutdown() {
        ConcurrentMsgStack stack = new ConcurrentMsgStack(new TimeSource() {
            @Override public long millis() { return 1000L; }
        }, new ScheduledThreadPoolExecutor(1) {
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
        assertEquals(1, batches.size());
        assertEquals(early, batches.get(0).get(0));
        assertTrue(batches.get(0).get(1) instanceof ConcurrentMsgStack$StartMessage);
        assertEquals(2, batches.get(0).size());

        BaseMessage later = new BaseMessage(10000L);
        BaseMessage now = new BaseMessage(0L);
        stack.enqueue(later);
        assertEquals(1, stack.getBusyOrSpuriousCount());
        stack.enqueue(now);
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
}
