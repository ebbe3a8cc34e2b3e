/*
 * The tests set the controller's list, index, queue, pending future and pending item directly and
 * check them after each call. A direct executor makes future callbacks run at once on the test
 * thread. The prefetching helper wires a registry whose single prefetcher for SequenceItem records
 * every future it hands out in started. Tests complete or fail those futures by hand and watch the
 * next request start. Flag values come from the ConfigSource given to FlagValues, so runs with and
 * without flag 45879566 can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * ClientPrefetchController's queue and pending state: enqueueOffset queues the item at current
 * index + offset only inside the list (a step of +1 marked as auto-advance); a pending prefetch
 * matches an item by reference or identity only while running; ready means finished and not
 * consumed; reset empties everything and cancels the pending future. prefetchNext starts one queued
 * request with the prefetcher of its kind (none: dropped), each success or failure starts the next,
 * and a new prefetch cancels the pending one unless flag 45879566 keeps the current item's running.
 */
public class ClientPrefetchControllerTest {
    /**
     * Every item reports SequenceItem as its type, so one registry entry keyed by
     * SequenceItem.class covers all of them; the identity is the given id, which lets two distinct
     * objects count as the same item.
     */
    private static SequenceItem item(String id) {
        return new SequenceItem() {
            @Override public Class getType() { return SequenceItem.class; }
            @Override public ImmutableList getItems() { return ImmutableList.of(); }
            @Override public String getIdentity() { return id; }
        };
    }

    private final SequenceItem a = item("a");
    private final SequenceItem b = item("b");
    private final SequenceItem c = item("c");

    private ClientPrefetchController controller(int index) {
        ClientPrefetchController controller =
                new ClientPrefetchController(null, MoreExecutors.newDirectExecutorService(), null);
        controller.sequenceItems = ImmutableList.of(a, b, c);
        controller.currentIndex = new SequenceIndex(index);
        return controller;
    }

    @Test
    public void enqueueOffsetQueuesNeighboursInsideTheList() {
        ClientPrefetchController controller = controller(1);
        // From index 1 over three items, offsets +1 and -1 reach c and a, while +2 and -2 land at
        // 3 and -1, outside the list, and are skipped, leaving two entries.
        controller.enqueueOffset(1);
        controller.enqueueOffset(-1);
        controller.enqueueOffset(2);
        controller.enqueueOffset(-2);
        assertEquals(2, controller.prefetchQueue.size());
        // The queue is polled in insertion order: c comes first, at index 2, marked as next
        // because its offset was +1.
        PrefetchItem next = (PrefetchItem) controller.prefetchQueue.poll();
        assertSame(c, next.sequenceItem);
        assertEquals(2, next.index.value);
        assertTrue(next.isNext);
        PrefetchItem previous = (PrefetchItem) controller.prefetchQueue.poll();
        assertSame(a, previous.sequenceItem);
        assertFalse(previous.isNext);

        ClientPrefetchController fromStart = controller(0);
        // From index 0, offset +2 also reaches c, but isNext is false because only a step of +1 is
        // marked.
        fromStart.enqueueOffset(2);
        PrefetchItem jump = (PrefetchItem) fromStart.prefetchQueue.poll();
        assertSame(c, jump.sequenceItem);
        assertFalse(jump.isNext);
    }

    @Test
    public void nothingIsQueuedForAnUnsetIndexOrEmptyList() {
        ClientPrefetchController controller = controller(-1);
        // Index -1 is unset, so nothing is queued, and an empty list queues nothing even for
        // offset 0 at index 0.
        controller.enqueueOffset(1);
        controller.sequenceItems = ImmutableList.of();
        controller.currentIndex = new SequenceIndex(0);
        controller.enqueueOffset(0);
        assertTrue(controller.prefetchQueue.isEmpty());
    }

    @Test
    public void pendingMatchesByIdentityOnlyWhileRunning() {
        ClientPrefetchController controller = controller(0);
        assertFalse(controller.isPending(a));
        SettableFuture<Object> future = SettableFuture.create();
        // With an unfinished future as the pending state, a is matched both by reference and by an
        // equal identity.
        controller.pendingFuture = future;
        controller.pendingItem = new PrefetchItem(new SequenceIndex(0), a, true);
        assertTrue(controller.isPending(a));
        // A separate object with identity "a" still matches.
        assertTrue(controller.isPending(item("a")));
        assertFalse(controller.isPending(b));
        assertFalse(controller.isReady());

        // Completing the future ends the match and makes the controller ready until consumed is
        // set.
        future.set("done");
        assertFalse(controller.isPending(a));
        assertTrue(controller.isReady());
        controller.consumed.set(true);
        assertFalse(controller.isReady());
    }

    @Test
    public void resetClearsQueueAndCancelsPendingPrefetch() {
        ClientPrefetchController controller = controller(0);
        controller.enqueueOffset(1);
        SettableFuture<Object> future = SettableFuture.create();
        controller.pendingFuture = future;
        controller.pendingItem = new PrefetchItem(new SequenceIndex(1), b, true);
        controller.consumed.set(true);
        // reset must also cancel the unfinished future, empty the list, set the index back to 0
        // and set consumed back to false.
        controller.reset();
        assertTrue(future.isCancelled());
        assertNull(controller.pendingFuture);
        assertNull(controller.pendingItem);
        assertTrue(controller.prefetchQueue.isEmpty());
        assertTrue(controller.sequenceItems.isEmpty());
        assertEquals(0, controller.currentIndex.value);
        assertFalse(controller.consumed.get());
    }

    private final List<SettableFuture<Object>> started = new ArrayList<>();

    /** A controller over a, b, c whose one prefetcher, for every item kind, hands out a new future per call. */
    private ClientPrefetchController prefetching(int index, ConfigSource snapshot) {
        // Each call creates a new unfinished future and appends it to started, so started.size()
        // counts the requests made.
        ItemPrefetcher prefetcher = () -> {
            SettableFuture<Object> future = SettableFuture.create();
            started.add(future);
            return future;
        };
        // Only the flag values are supplied to the components; every other slot is null.
        AppComponents context = new AppComponents(null, null, null, null, null, new FlagValues(snapshot, null, null),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        ClientPrefetchController controller = new ClientPrefetchController(
                new PrefetcherRegistry(Collections.singletonMap(SequenceItem.class, prefetcher)),
                MoreExecutors.newDirectExecutorService(), context);
        controller.sequenceItems = ImmutableList.of(a, b, c);
        controller.currentIndex = new SequenceIndex(index);
        return controller;
    }

    @Test
    public void prefetchNextStartsOneRequestAndEachSuccessOrFailureStartsTheNext() {
        ClientPrefetchController controller = prefetching(0, null);
        // Queues b, then c, then a, which is offset 0 at index 0.
        controller.enqueueOffset(1);
        controller.enqueueOffset(2);
        controller.enqueueOffset(0);

        controller.prefetchNext();
        assertEquals(1, started.size());
        assertSame(b, controller.pendingItem.sequenceItem);
        assertSame(started.get(0), controller.pendingFuture);

        // Completing the first future starts the request for c before set returns, because the
        // executor is direct.
        started.get(0).set(null);
        assertEquals(2, started.size());
        assertSame(c, controller.pendingItem.sequenceItem);

        // A failure also moves on, to a, the last queued entry, leaving the queue empty.
        started.get(1).setException(new RuntimeException("prefetch failed"));
        assertEquals(3, started.size());
        assertSame(a, controller.pendingItem.sequenceItem);
        assertTrue(controller.prefetchQueue.isEmpty());
    }

    @Test
    public void aRequestForAKindWithoutPrefetcherIsDroppedWithoutAFuture() {
        // The registry is empty, so the queued request finds no prefetcher and is removed from the
        // queue without any pending state. The components come from a prefetching controller only
        // to supply flag values.
        ClientPrefetchController controller = new ClientPrefetchController(
                new PrefetcherRegistry(Collections.emptyMap()), MoreExecutors.newDirectExecutorService(),
                prefetching(0, null).context);
        controller.sequenceItems = ImmutableList.of(a, b);
        controller.enqueueOffset(1);

        controller.prefetchNext();

        assertTrue(controller.prefetchQueue.isEmpty());
        assertNull(controller.pendingFuture);
        assertNull(controller.pendingItem);
    }

    @Test
    public void withoutTheFlagANewPrefetchCancelsThePendingOne() {
        // The first run has no flag source and the second a source with no flags set, and both
        // behave as without the flag.
        for (ConfigSource snapshot : new ConfigSource[] {null, ConfigSources.withFlags()}) {
            started.clear();
            ClientPrefetchController controller = prefetching(1, snapshot);
            controller.enqueueOffset(0);
            controller.enqueueOffset(1);
            // The first call starts the current item b, and the second starts c and cancels b's
            // future.
            controller.prefetchNext();
            controller.prefetchNext();

            assertTrue(started.get(0).isCancelled());
            assertSame(c, controller.pendingItem.sequenceItem);
        }
    }

    @Test
    public void withTheFlagThePendingPrefetchOfTheCurrentItemSurvivesAndIsNotRequestedAgain() {
        // With the flag set, the two requests for the current item b start only one future, and
        // the second request leaves the queue without one.
        ClientPrefetchController controller = prefetching(1, ConfigSources.withFlags(45879566L, 1, true));
        controller.enqueueOffset(0);
        controller.enqueueOffset(0);
        controller.prefetchNext();
        controller.prefetchNext();
        assertEquals(1, started.size());
        assertTrue(controller.prefetchQueue.isEmpty());

        controller.enqueueOffset(1);
        controller.enqueueOffset(-1);
        // This call starts c and keeps b's future because b is the current item; the next call,
        // for a, cancels c's future because c is not current.
        controller.prefetchNext();
        assertFalse(started.get(0).isCancelled());
        assertSame(c, controller.pendingItem.sequenceItem);
        controller.prefetchNext();
        assertTrue(started.get(1).isCancelled());
        assertSame(a, controller.pendingItem.sequenceItem);
    }
}
