/*
 * Drives StateController through handleEvent and records what its listeners receive. Each
 * controller has two single-listener sets that append "main:" or "extra:" plus the delivered bits
 * to one shared list, so ordering across the sets is visible. Deferred work goes through
 * queued::add and runs only when runQueued drains the deque, which lets a test inspect state
 * between scheduling and running. Tests set flags.pendingFlags directly before an event, then
 * check told and subscription.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The flag loaders' state controllers: a flush hands the pending bits to the extra listeners, then
 * the main ones, and clears them (nothing is sent for none); a trigger flushes unless the other
 * loader's supplier says a required bit is set; a debounced trigger fires once per subscription,
 * bit 1 is forwarded at once only when dispatch is enabled, and dropping the subscription lets the
 * next event subscribe afresh.
 */
public class StateControllerTest {
    /**
     * Shared record of deliveries in order, across every controller a test builds.
     */
    private final List<String> told = new ArrayList<>();
    /**
     * Executor backlog: tasks handed to a controller wait here until runQueued.
     */
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    /**
     * Builds a controller that uses the deque as its executor. A null supplier is used by tests
     * whose triggers are expected to flush without consulting another loader.
     */
    private StateController controller(StateFlags flags, FlagsSupplier supplier, boolean dispatchEnabled) {
        Set<SelectionListener> main = new LinkedHashSet<>(Collections.singleton(i -> told.add("main:" + i)));
        Set<SelectionListener> extra = new LinkedHashSet<>(Collections.singleton(i -> told.add("extra:" + i)));
        return new StateController(main, extra, flags, new bwjr(""), queued::add, supplier, dispatchEnabled);
    }

    /**
     * Runs tasks in FIFO order, including any that a running task adds, until none remain.
     */
    private void runQueued() {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }

    @Test
    public void aFlushTellsExtraListenersFirstAndClearsThePendingBits() {
        StateController c = controller(new StateFlags(0, 0, 0L), null, false);
        // Bits 2 and 4 are pending, so both listener sets should receive 6.
        c.flags.pendingFlags = 6;
        c.handleEvent(1, 0);
        assertEquals(Arrays.asList("extra:6", "main:6"), told);
        assertEquals(0, c.flags.pendingFlags);
        // A second flush with nothing pending sends nothing, and event 6 with argument 1 sends
        // nothing either, so the count stays at the first two deliveries.
        c.handleEvent(1, 0);
        c.handleEvent(6, 1);
        assertEquals(2, told.size());
    }

    @Test
    public void aTriggerIsHeldBackWhileTheOtherLoaderHasARequiredBit() {
        // The primary controller requires bit 4, and the secondary's supplier reads the primary's
        // flags.
        StateController primary = controller(new StateFlags(4, 0, 0L), null, false);
        StateController secondary = controller(new StateFlags(0, 0, 0L), new FlagsSupplier(primary), false);
        primary.flags.currentFlags = 4;
        secondary.flags.pendingFlags = 2;
        // The primary's current bits include its required bit 4, so this trigger is held back and
        // nothing is sent.
        secondary.handleEvent(2, 0);
        assertEquals(Collections.emptyList(), told);
        // With bit 4 cleared, the same trigger flushes the pending 2.
        primary.flags.currentFlags = 1;
        secondary.handleEvent(2, 0);
        assertEquals(Arrays.asList("extra:2", "main:2"), told);
    }

    @Test
    public void theDebouncedTriggerFiresOnceUntilTheSubscriptionIsDropped() {
        StateController c = controller(new StateFlags(0, 0, 0L), null, true);
        c.flags.pendingFlags = 8;
        // Event 3 with argument 1 and dispatch enabled forwards bit 1 to the extra listeners at
        // once. It also creates a subscription whose trigger is queued.
        c.handleEvent(3, 1);
        assertEquals(Collections.singletonList("extra:1"), told);
        assertNotNull(c.subscription);
        // Running the queued trigger flushes the pending 8 to both sets.
        runQueued();
        assertEquals(Arrays.asList("extra:1", "extra:8", "main:8"), told);

        told.clear();
        c.flags.pendingFlags = 16;
        // On the same subscription, event 3 fires no further flush, so 16 stays pending.
        c.handleEvent(3, 0);
        runQueued();
        assertEquals(Collections.emptyList(), told);
        c.handleEvent(2, 0); // a trigger on the spent subscription does not flush either
        assertEquals(Collections.emptyList(), told);

        // Event 5 drops the subscription and flushes the 16 that was held.
        c.handleEvent(5, 0);
        assertNull(c.subscription);
        assertEquals(Arrays.asList("extra:16", "main:16"), told);
        told.clear();
        c.flags.pendingFlags = 32;
        // Event 7 subscribes afresh, so the next event 3 again fires a trigger, which flushes 32.
        c.handleEvent(7, 0);
        assertNotNull(c.subscription);
        c.handleEvent(3, 0);
        runQueued();
        assertEquals(Arrays.asList("extra:32", "main:32"), told);
    }

    @Test
    public void bitOneIsForwardedAtOnceOnlyWhenDispatchIsEnabled() {
        // Dispatch off with bit 1 set, or dispatch on with argument 2 (no bit 1), forwards
        // nothing. Argument 3 has bit 1 with dispatch on, so only 1, not 3, reaches the extra
        // listeners.
        controller(new StateFlags(0, 0, 0L), null, false).handleEvent(7, 1);
        controller(new StateFlags(0, 0, 0L), null, true).handleEvent(7, 2);
        assertEquals(Collections.emptyList(), told);
        controller(new StateFlags(0, 0, 0L), null, true).handleEvent(7, 3);
        assertEquals(Collections.singletonList("extra:1"), told);
    }

    @Test
    public void anExcludedBitEventFlushesAtOnceAndStillArmsTheDebouncedTrigger() {
        StateController c = controller(new StateFlags(0, 0, 0L), null, false);
        c.flags.pendingFlags = 8;
        // Event 4 flushes the pending 8 immediately and also creates a subscription. Its queued
        // trigger later flushes whatever is pending by then, here 16.
        c.handleEvent(4, 8);
        assertEquals(Arrays.asList("extra:8", "main:8"), told);
        assertNotNull(c.subscription);
        c.flags.pendingFlags = 16;
        runQueued();
        assertEquals(Arrays.asList("extra:8", "main:8", "extra:16", "main:16"), told);
    }

    @Test
    public void droppingALiveSubscriptionCancelsItsTrigger() {
        // With no extra listeners, only main deliveries can appear. The dispatcher is kept so the
        // test can call it directly.
        Set<SelectionListener> none = new LinkedHashSet<>();
        bwjr dispatcher = new bwjr("");
        Set<SelectionListener> main = new LinkedHashSet<>(Collections.singleton(i -> told.add("main:" + i)));
        StateController c = new StateController(main, none, new StateFlags(0, 0, 0L), dispatcher, queued::add, null,
                false);
        // Event 7 subscribes, and disposeTask then drops that subscription.
        c.handleEvent(7, 0);
        c.disposeTask();
        assertNull(c.subscription);
        c.flags.pendingFlags = 16;
        // Calling b on the dispatcher after disposal leads to no delivery, even with 16 pending
        // and the queue drained.
        dispatcher.b("");
        runQueued();
        assertEquals(Collections.emptyList(), told);
    }
}
