package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import org.junit.Test;

/**
 * ClientPrefetchController's queue and pending state: enqueueOffset queues the item at current
 * index + offset only inside the list (a step of +1 marked as auto-advance); a pending prefetch
 * matches an item by reference or identity only while running; ready means finished and not
 * consumed; reset empties everything and cancels the pending future.
 */
public class ClientPrefetchControllerTest {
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
        controller.enqueueOffset(1);
        controller.enqueueOffset(-1);
        controller.enqueueOffset(2);
        controller.enqueueOffset(-2);
        assertEquals(2, controller.prefetchQueue.size());
        PrefetchItem next = (PrefetchItem) controller.prefetchQueue.poll();
        assertSame(c, next.sequenceItem);
        assertEquals(2, next.index.value);
        assertTrue(next.isNext);
        PrefetchItem previous = (PrefetchItem) controller.prefetchQueue.poll();
        assertSame(a, previous.sequenceItem);
        assertFalse(previous.isNext);

        ClientPrefetchController fromStart = controller(0);
        fromStart.enqueueOffset(2);
        PrefetchItem jump = (PrefetchItem) fromStart.prefetchQueue.poll();
        assertSame(c, jump.sequenceItem);
        assertFalse(jump.isNext);
    }

    @Test
    public void nothingIsQueuedForAnUnsetIndexOrEmptyList() {
        ClientPrefetchController controller = controller(-1);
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
        controller.pendingFuture = future;
        controller.pendingItem = new PrefetchItem(new SequenceIndex(0), a, true);
        assertTrue(controller.isPending(a));
        assertTrue(controller.isPending(item("a")));
        assertFalse(controller.isPending(b));
        assertFalse(controller.isReady());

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
        controller.reset();
        assertTrue(future.isCancelled());
        assertNull(controller.pendingFuture);
        assertNull(controller.pendingItem);
        assertTrue(controller.prefetchQueue.isEmpty());
        assertTrue(controller.sequenceItems.isEmpty());
        assertEquals(0, controller.currentIndex.value);
        assertFalse(controller.consumed.get());
    }
}
