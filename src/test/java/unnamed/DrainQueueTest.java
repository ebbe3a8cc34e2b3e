/*
 * Exercises the parts of DrainQueue directly: linkNode's choice of wake-up time against a tail,
 * makeSentinel, enqueue, scheduleDrain with clearPendingDrain, pruneNodes, and await from start to
 * finish. Most tests share one queue built with a Clock3 that overrides nothing, a single-thread
 * scheduler, a direct executor, slack 50 and a delay cap of 1000. The tests read the queue's
 * fields head, pendingDrain, scheduledTask and done to check results. The scheduler is shut down
 * after each test so that scheduled drains do not outlive it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.After;
import org.junit.Test;

/**
 * The lock-free drain queue: a node's wake-up time (relative delays capped by maxDelay, past times
 * taken at once, future ones only when they beat the tail by more than slack), marking inherited
 * from a claimed chain, pruning that drops sentinels and expired nodes and restores arrival order,
 * and drain scheduling where only an earlier time replaces the pending drain.
 */
public class DrainQueueTest {
    /**
     * Single-threaded scheduler; drains scheduled on it run after real delays unless stop shuts it
     * down first.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    /**
     * Runnable::run runs the handed-over work on the calling thread; the fourth argument is the
     * slack (50) and the fifth the delay cap (1000).
     */
    private final DrainQueue queue = new DrainQueue(new Clock3() {}, scheduler, Runnable::run, 50, 1000);

    @After
    public void stop() { scheduler.shutdownNow(); }

    @Test
    public void slackOfAMillionIsRejected() {
        try {
            // A slack of 1,000,000 must make the constructor throw IllegalArgumentException;
            // reaching fail means it did not.
            new DrainQueue(new Clock3() {}, scheduler, Runnable::run, 1_000_000, 1000);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aPositiveDelayIsRelativeAndCapped() {
        QueueNode tail = new TailNode(100_000);
        QueueNode node = new QueueNode(5000);
        // The delay of 5000 is cut to the cap of 1000 and added to now (200), giving 1200. That is
        // well before the tail's 100000, so the node links in front of the tail.
        assertTrue(queue.linkNode(node, tail, 200));
        assertEquals(1200, node.time);
        assertSame(tail, node.next);
    }

    @Test
    public void aFutureTimeMustBeatTheTailByMoreThanSlack() {
        QueueNode late = new QueueNode(960); // 960 is not below 1000 - 50
        // Rejected: the node takes the tail's time of 1000 instead of its own, and linkNode
        // returns false.
        assertFalse(queue.linkNode(late, new TailNode(1000), 0));
        assertEquals(1000, late.time);
        // 940 is below 1000 - 50 = 950, so this node keeps its own time and links.
        QueueNode early = new QueueNode(940);
        assertTrue(queue.linkNode(early, new TailNode(1000), 0));
        assertEquals(940, early.time);
        QueueNode after = new QueueNode(500);
        // 500 lies after the tail's 100, so the node again takes the tail's time.
        assertFalse(queue.linkNode(after, new TailNode(100), 0));
        assertEquals(100, after.time);
    }

    @Test
    public void pastAndNegativeTimesArePlacedAtOnce() {
        QueueNode past = new QueueNode(0);
        // A time of 0 is already past when now is 300, so the node is placed at now, 300.
        assertTrue(queue.linkNode(past, new TailNode(1000), 300));
        assertEquals(300, past.time);
        ValueNode waiter = new ValueNode(7);
        // The ValueNode is linked and its time becomes -3 rather than now.
        assertTrue(queue.linkNode(waiter, new TailNode(1000), 300));
        assertEquals(-3, waiter.time);
    }

    @Test
    public void aNodeLinkedOntoAClaimedChainIsMarkedAndSchedulesNothing() {
        // makeSentinel over a tail at 5 with now 1000 gives a marked node timed 1000 + 1073741825.
        QueueNode claimed = DrainQueue.makeSentinel(new TailNode(5), 1000);
        assertTrue(claimed.marked);
        assertEquals(1000 + 1073741825L, claimed.time);
        queue.head.set(claimed);
        QueueNode node = new QueueNode(100);
        // Enqueuing onto the marked head puts the node at the head and marks it too, so no drain
        // is scheduled.
        queue.enqueue(node, 0);
        assertSame(node, queue.head.get());
        assertTrue(node.marked);
        assertNull(queue.pendingDrain);
    }

    @Test
    public void enqueueSchedulesADrainAtTheNodesTime() {
        // The tail at 1,000,000 lies far ahead, so the node's own time is the one used.
        queue.head.set(new TailNode(1_000_000));
        QueueNode node = new QueueNode(800);
        // A delay of 800 from now 100000 gives 100800, which becomes the pending drain's version.
        queue.enqueue(node, 100_000);
        assertSame(node, queue.head.get());
        assertEquals(100_800, queue.pendingDrain.version);
        // The scheduled future is still more than 400 ms away, consistent with the 800 ms delay.
        assertTrue(queue.scheduledTask.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS) > 400);
    }

    @Test
    public void onlyAnEarlierTimeReplacesThePendingDrain() {
        queue.scheduleDrain(new TailNode(500_000), 0);
        DrainTask pending = queue.pendingDrain;
        ScheduledFuture future = queue.scheduledTask;
        // Neither a later time (700000) nor an equal one (500000) replaces the pending drain or
        // its future.
        queue.scheduleDrain(new TailNode(700_000), 0);
        queue.scheduleDrain(new TailNode(500_000), 0);
        assertSame(pending, queue.pendingDrain);
        // An earlier time, 300000, replaces the pending drain and cancels the old future.
        queue.scheduleDrain(new TailNode(300_000), 0);
        assertEquals(300_000, queue.pendingDrain.version);
        assertTrue(future.isCancelled());

        queue.clearPendingDrain(500_000); // a replaced drain cannot clear its successor
        assertEquals(300_000, queue.pendingDrain.version);
        // Clearing with the current version empties both pendingDrain and scheduledTask.
        queue.clearPendingDrain(300_000);
        assertNull(queue.pendingDrain);
        assertNull(queue.scheduledTask);
    }

    @Test
    public void pruningDropsSentinelsAndExpiredNodesAndRestoresArrivalOrder() {
        // The chain from c runs c, waiter (-3), expired (-3), a, tail. The expired QueueNode is
        // dropped, the tail is not carried over, and the survivors come back reversed, a first,
        // ending in null. The ValueNode at -3 is kept.
        QueueNode a = new QueueNode(1);
        QueueNode expired = new QueueNode(1);
        expired.time = -3;
        ValueNode waiter = new ValueNode(1);
        waiter.time = -3;
        QueueNode c = new QueueNode(1);
        c.next = waiter;
        waiter.next = expired;
        expired.next = a;
        a.next = new TailNode(9);
        QueueNode out = queue.pruneNodes(c);
        assertSame(a, out);
        assertSame(waiter, out.next);
        assertSame(c, out.next.next);
        assertNull(out.next.next.next);
    }

    @Test
    public void aSentinelsDelayIsAddedAgainWithoutTheCap() {
        // A sentinel's delay is not capped: at now 0 it stays 5000, where a plain node would be
        // cut to 1000.
        QueueNode sentinel = new SentinelNode(5000);
        assertTrue(queue.linkNode(sentinel, new TailNode(100_000), 0));
        assertEquals(5000, sentinel.time);
        QueueNode beyond = new SentinelNode(200_000);
        // 200000 lies beyond the tail's 100000, so the sentinel takes the tail's time and linkNode
        // returns false.
        assertFalse(queue.linkNode(beyond, new TailNode(100_000), 0));
        assertEquals(100_000, beyond.time);
    }

    @Test
    public void aClaimedEndOfStreamKeepsItsEndTime() {
        // A tail timed -3 passes through: the sentinel keeps -3 instead of the far-future time.
        QueueNode end = DrainQueue.makeSentinel(new TailNode(-3), 1000);
        assertTrue(end.marked);
        assertEquals(-3, end.time);
    }

    @Test(timeout = 10_000)
    public void awaitEnqueuesAWakeNodeWhoseDrainMarksTheQueueDone() {
        List<Object> delivered = new ArrayList<>();
        // The consumer receives an Iterator over the drained nodes and records each node it
        // yields.
        queue.consumer = items -> {
            for (Iterator<?> it = (Iterator<?>) items; it.hasNext(); ) {
                delivered.add(it.next());
            }
        };
        // By the time await(0, 7) returns, done is set and exactly one node, the ValueNode
        // carrying 7, has been delivered.
        queue.await(0, 7);
        assertTrue(queue.done);
        assertEquals(1, delivered.size());
        assertEquals(7, ((ValueNode) delivered.get(0)).value);

        QueueNode head = (QueueNode) queue.head.get();
        queue.await(0, 8); // already done: returns at once and enqueues nothing
        assertSame(head, queue.head.get());
    }

    @Test(timeout = 10_000)
    public void awaitGivesUpOnceTheTimeoutHasPassed() {
        // Single-element array so the anonymous clock can change it; each now() call adds 40
        // before returning.
        long[] clock = {1000};
        // Puts every drain off by a day, so nothing ever marks the queue done.
        ScheduledThreadPoolExecutor stalledScheduler = new ScheduledThreadPoolExecutor(1) {
            // Every schedule call is moved one day out, whatever delay was asked for.
            @Override public ScheduledFuture<?> schedule(Runnable r, long delay, java.util.concurrent.TimeUnit unit) {
                return super.schedule(r, 1, java.util.concurrent.TimeUnit.DAYS);
            }
        };
        try {
            DrainQueue stalled = new DrainQueue(new Clock3() {
                @Override public long now() { return clock[0] += 40; }
            }, stalledScheduler, Runnable::run, 50, 1000);
            // A timeout of 100 from the first reading of 1040 gives a deadline of 1140; await
            // returns without done and leaves its ValueNode at the head.
            stalled.await(100, 7);
            assertFalse(stalled.done);
            assertTrue(stalled.head.get() instanceof ValueNode);
            assertEquals(1160, clock[0]); // read at 1040, then 1080, 1120, 1160 (past 1140)
        } finally {
            // Shut down in finally so the day-long task is dropped even when an assertion fails.
            stalledScheduler.shutdownNow();
        }
    }
}
