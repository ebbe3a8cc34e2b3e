/*
 * Builds a MiniAppFocusController on a real single-thread scheduler, with a config source whose
 * client config turns on flag 45811671. The host's granted, denied and dismissed callbacks are
 * counted. Tests drive the focus state machine by posting events or by running IdleTimeoutTask by
 * hand, then check which state is active. userInteractionState is the active state,
 * interruptionState is entered on idle, and outOfFocusState is entered when an interruption is
 * added. A one-hour timeout keeps scheduled tasks from firing, so only the hand-run task moves the
 * machine to idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MapFieldLite;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;

/** Idle handling of the MiniApp focus machine: IdleEnterTask calls onInterrupted, capped by retryCount. */
public class MiniAppFocusControllerTest {
    /**
     * The controller schedules its idle timeouts on this executor. The one-hour timeout set in
     * newController keeps them from running during a test.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final AtomicInteger granted = new AtomicInteger();
    private final AtomicInteger denied = new AtomicInteger();
    private final AtomicInteger dismissed = new AtomicInteger();
    private LoadingConfigSource source;

    /**
     * Stops the executor after each test, so pending timeouts and its thread do not outlive the
     * test.
     */
    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    /** A controller whose config turns the idle-timeout flag (45811671) on, marked interrupted. */
    private MiniAppFocusController newController() {
        // Builds an experiment config whose flag map holds only flag 45811671, set to true. The
        // empty default map field is replaced by a mutable copy first, because the shared empty
        // map cannot be written to.
        ExperimentFlag.Builder on = (ExperimentFlag.Builder) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType();
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        experiments.flags.put(45811671L, (ExperimentFlag) on.setBooleanValue(true).build());
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        // The source is kept in a field so one test can set its cached config to null and make the
        // controller wait for the loader.
        source = new LoadingConfigSource(new bwan(config), null);
        FlagValues flags = new DefaultFlagValues(null, source);
        ToggleCallbacks host = new ToggleCallbacks();
        host.onGranted = granted::incrementAndGet;
        host.onDenied = denied::incrementAndGet;
        host.onDismissed = dismissed::incrementAndGet;
        // Building the controller already calls onGranted once, as the first test's count of 1
        // shows.
        MiniAppFocusController controller = new MiniAppFocusController(host, executor, flags);
        // The fields are changed under the lock of controller.machine. retryCount 1 lets idle call
        // onDismissed only once until an interaction resets it.
        synchronized (controller.machine) {
            controller.retryCount = 1;
            controller.timeoutMillis = 3_600_000L; // scheduled timeouts never fire during the test
            controller.interrupted = true;
        }
        return controller;
    }

    @Test
    public void idleCallsOnInterruptedAndAnInteractionAllowsItAgain() {
        MiniAppFocusController controller = newController();
        assertEquals(1, granted.get());
        assertEquals(0, dismissed.get());

        // Runs the idle timeout by hand instead of waiting on the executor. It calls onDismissed
        // once and moves the machine to interruptionState.
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertEquals(1, dismissed.get());
        assertTrue(controller.interruptionState.isActive());

        // An interaction returns the machine to the active state. The second idle run brings
        // dismissed to 2, so the interaction restored the allowance, and no new grant follows.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
        assertTrue(controller.userInteractionState.isActive());
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertEquals(2, dismissed.get());
        assertEquals(1, granted.get());
    }

    @Test
    public void reenteringIdleWithoutInteractionIsCappedByRetryCount() {
        MiniAppFocusController controller = newController();
        // Going idle once uses up the single retry.
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertEquals(1, dismissed.get());

        // Losing and regaining focus re-enters the idle state (InFocus's initial child) with no interaction.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, new Interruption());
        // Adding an interruption calls onDenied. Removing it calls onGranted a second time and
        // re-enters idle, yet dismissed stays at 1 because the retry is spent.
        assertEquals(1, denied.get());
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, new Interruption());
        assertEquals(2, granted.get());
        assertTrue(controller.interruptionState.isActive());
        assertEquals(1, dismissed.get());
    }

    @Test
    public void withNoCachedConfigAnInteractionUsesTheConfigTheLoaderEmits() {
        MiniAppFocusController controller = newController();
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertTrue(controller.interruptionState.isActive());

        // The loader's value is not cached yet (as before its first push): UserInteractionGuard must subscribe and wait.
        source.config = null;
        // The state checks just below read the result as soon as postEvent returns, so the switch
        // must already have happened by then.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);

        // The default config has no flag 45811671, so only the emitted config lets the interaction through.
        assertTrue(controller.userInteractionState.isActive());
        assertFalse(controller.interruptionState.isActive());
    }

    @Test
    public void resetWhileIdleRestoresTheDefaultsAndReturnsToTheActiveState() {
        MiniAppFocusController controller = newController();
        new IdleTimeoutTask(controller.userInteractionState).run();
        assertTrue(controller.interruptionState.isActive());
        // These non-default values are set while idle, so the reset's restore of 1 and 30000 ms
        // can be seen.
        controller.retryCount = 4;
        controller.timeoutMillis = 5L;

        // reset clears interrupted, puts retryCount and timeoutMillis back to 1 and 30000 ms, and
        // returns the machine to the active state.
        controller.reset();

        assertFalse(controller.interrupted);
        assertEquals(1, controller.retryCount);
        assertEquals(30_000L, controller.timeoutMillis);
        assertTrue(controller.userInteractionState.isActive());
    }

    @Test
    public void resetWhileOutOfFocusMakesTheNextFocusEnterTheActiveStateNotIdle() {
        MiniAppFocusController controller = newController();
        new IdleTimeoutTask(controller.userInteractionState).run();
        // Going idle and then losing focus leaves the machine in outOfFocusState.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, new Interruption());
        assertTrue(controller.outOfFocusState.isActive());

        // After a reset made out of focus, regaining focus enters the active state instead of
        // idle, and no further onDismissed is sent.
        controller.reset();
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, new Interruption());

        assertTrue(controller.userInteractionState.isActive());
        assertEquals(1, dismissed.get());
    }

    @Test
    public void resetWhileActiveCancelsThePendingIdleTimeoutAndSchedulesNoNewOne() {
        MiniAppFocusController controller = newController();
        // pendingIdleTimeout asserts that a future exists, so the reset below has a timeout to
        // cancel.
        ScheduledFuture pending = pendingIdleTimeout(controller);

        controller.reset();

        // reset cancels the future and leaves idleFuture null while the active state stays active,
        // so no replacement timeout is scheduled.
        assertTrue(pending.isCancelled());
        assertNull(controller.userInteractionState.idleFuture);
        assertTrue(controller.userInteractionState.isActive());
    }

    @Test
    public void losingFocusExitsTheActiveStateAndCancelsItsPendingIdleTimeout() {
        MiniAppFocusController controller = newController();
        ScheduledFuture pending = pendingIdleTimeout(controller);

        // Leaving the active state cancels its timeout and clears idleFuture, so no idle timeout
        // stays pending while out of focus.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, new Interruption());

        assertTrue(controller.outOfFocusState.isActive());
        assertFalse(controller.userInteractionState.isActive());
        assertTrue(pending.isCancelled());
        assertNull(controller.userInteractionState.idleFuture);
    }

    /** Posts an interaction, which puts the controller in the active state with an idle timeout pending. */
    private static ScheduledFuture pendingIdleTimeout(MiniAppFocusController controller) {
        // An interaction enters the active state, which schedules the idle timeout on the executor
        // and keeps its future in idleFuture.
        controller.machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
        ScheduledFuture pending = controller.userInteractionState.idleFuture;
        assertNotNull(pending);
        return pending;
    }
}
