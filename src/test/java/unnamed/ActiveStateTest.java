/*
 * Builds a MiniAppFocusController over a RecordingExecutor and a LoadingConfigSource fed by a
 * SettableConfigStream. Each test calls scheduleIdleTimeout on its userInteractionState and checks
 * idleFuture and the recorded delays. Tests turn the idle flag off by replacing source.config.
 * They reach the loader by clearing that cache and setting stream.failure. Each test instance has
 * its own executor, which is shut down after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/**
 * The MiniApp's user-active state schedules its idle timeout: at most one is pending (rescheduling
 * cancels the old one), a timeoutMillis of zero or below means 30 s, nothing is scheduled unless the
 * idle flag (45811671) is a true Boolean and the app is interrupted, and a failing config loader
 * comes out as a NullPointerException carrying the failure.
 */
public class ActiveStateTest {
    /**
     * Experiment id passed to ConfigSources.withFlags to switch the idle timeout on or off.
     */
    private static final long IDLE_FLAG = 45811671L;

    /** Records each scheduled delay; the timeouts themselves are pushed an hour away and never run. */
    private static final class RecordingExecutor extends ScheduledThreadPoolExecutor {
        final List<Long> delaysMillis = new ArrayList<>();

        RecordingExecutor() {
            super(1);
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
            // Converted to millis first, so the delays compare with the 30000L and 5000L expected
            // values whatever unit the caller used.
            delaysMillis.add(unit.toMillis(delay));
            // A real task is still scheduled, so the returned future can be cancelled and
            // inspected. The hour delay keeps the timeout from firing during a test.
            return super.schedule(task, 1, TimeUnit.HOURS);
        }
    }

    private final RecordingExecutor executor = new RecordingExecutor();
    private final SettableConfigStream stream = new SettableConfigStream();
    private LoadingConfigSource source;

    @After
    public void stopExecutor() {
        // shutdownNow drops the pending hour-long timeouts, so the pool thread does not outlive
        // the test.
        executor.shutdownNow();
    }

    /** A controller whose config turns the idle flag on, marked interrupted; nothing is scheduled yet. */
    private MiniAppFocusController newController() {
        // The stream keeps the flag-on config, so tests can copy it back into source.config after
        // switching the flag off.
        stream.value = ConfigSources.withFlags(IDLE_FLAG, 1, true).getConfig();
        source = new LoadingConfigSource(stream, null);
        MiniAppFocusController controller =
                new MiniAppFocusController(new ToggleCallbacks(), executor, new DefaultFlagValues(null, source));
        // Set by hand because no timeout is scheduled unless the controller is interrupted.
        controller.interrupted = true;
        return controller;
    }

    @Test
    public void reschedulingCancelsThePendingTimeoutSoOnlyOneIsPending() {
        ActiveState state = newController().userInteractionState;
        state.scheduleIdleTimeout();
        ScheduledFuture first = state.idleFuture;
        state.scheduleIdleTimeout();

        assertTrue(first.isCancelled());
        // A new future replaces the cancelled one instead of reusing it.
        assertNotSame(first, state.idleFuture);
        assertFalse(state.idleFuture.isCancelled());
    }

    @Test
    public void aTimeoutOfZeroOrBelowMeansThirtySeconds() {
        MiniAppFocusController controller = newController();
        // 0 and -1 both fall back to 30000 ms, while 5000 is used as given. Three calls leave
        // exactly three recorded delays, one per call.
        for (long timeout : new long[] {0L, -1L, 5000L}) {
            controller.timeoutMillis = timeout;
            controller.userInteractionState.scheduleIdleTimeout();
        }
        assertEquals(List.of(30000L, 30000L, 5000L), executor.delaysMillis);
    }

    @Test
    public void withoutATrueIdleFlagOrAnInterruptionNothingIsScheduledAndTheOldTimeoutStaysCancelled() {
        MiniAppFocusController controller = newController();
        ActiveState state = controller.userInteractionState;
        ClientConfig noExperiments = (ClientConfig) new ClientConfigBuilder().build();
        // Each config leaves the flag off in a different way: the flag false, a Long 1L value
        // instead of a Boolean, a different experiment id set true, or no experiments at all.
        ClientConfig[] offConfigs = {
            ConfigSources.withFlags(IDLE_FLAG, 1, false).getConfig(),
            ConfigSources.withFlags(IDLE_FLAG, 2, 1L).getConfig(),
            ConfigSources.withFlags(7L, 1, true).getConfig(),
            noExperiments,
        };
        for (ClientConfig off : offConfigs) {
            // Restoring the flag-on config first leaves a timeout pending. The next call, under
            // the off config, must then cancel it and leave idleFuture null.
            source.config = (ClientConfig) stream.value;
            state.scheduleIdleTimeout();
            ScheduledFuture pending = state.idleFuture;
            source.config = off;
            state.scheduleIdleTimeout();
            assertTrue(pending.isCancelled());
            assertNull(state.idleFuture);
        }

        source.config = (ClientConfig) stream.value;
        // With the flag on but interrupted false, nothing is scheduled either. The delay count
        // stays at one per off config, all from the flag-on calls in the loop.
        controller.interrupted = false;
        state.scheduleIdleTimeout();
        assertNull(state.idleFuture);
        assertEquals(offConfigs.length, executor.delaysMillis.size());
    }

    @Test
    public void aLoaderFailureComesOutAsANullPointerExceptionCarryingIt() {
        MiniAppFocusController controller = newController();
        IllegalStateException broken = new IllegalStateException("loader broke");
        // Clearing the cached config makes scheduleIdleTimeout go back through the stream, which
        // raises the failure set next.
        source.config = null;
        stream.failure = broken;
        try {
            controller.userInteractionState.scheduleIdleTimeout();
            fail("the loader failure must surface");
        } catch (NullPointerException e) {
            // A failure that is not a NullPointerException arrives as the cause of one.
            assertSame(broken, e.getCause());
        }
        NullPointerException npe = new NullPointerException("from the loader");
        stream.failure = npe;
        try {
            controller.userInteractionState.scheduleIdleTimeout();
            fail("the loader failure must surface");
        } catch (NullPointerException e) {
            // A NullPointerException from the loader is rethrown as the same object, not wrapped
            // again.
            assertSame(npe, e);
        }
    }
}
