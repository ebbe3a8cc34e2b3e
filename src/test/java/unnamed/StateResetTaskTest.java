package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.google.android.libraries.youtube.common.startup.StartupStateManager$$ExternalSyntheticLambda8;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reset StartupState schedules ten seconds after startup completes: with the teardown flag
 * (1073820301) set it drops the startup trace (root span, span slots, pending dynamic timers) and
 * clears bit 25 of the global span mask, which DynamicTimerRecorder needs to record; without the
 * flag the trace is kept. The task queue is emptied either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StateResetTaskTest {
    private static final int TEARDOWN_FLAG = 1073820301;
    private static final int DYNAMIC_TIMER_BIT = 1 << 25;

    private int savedMask;

    @Before
    public void saveMask() {
        savedMask = TraceManager.enabledFlags;
    }

    @After
    public void restoreMask() {
        TraceManager.enabledFlags = savedMask;
    }

    /** The startup flag store the app hands in, answering has() for one key only. */
    private static FlagBuffer flags(int setKey) {
        return new StartupStateTest.NoFlags() {
            @Override public boolean has(int key) { return key == setKey; }
        };
    }

    /** Startup type 0 is not a supported phase, so the state's TraceManager makes its own root. */
    private static StartupState newState(int setKey) {
        StartupState state = new StartupState(new StartupStateManager$$ExternalSyntheticLambda8(new ElapsedTimer(null)),
                new TimeSource() {}, 0, flags(setKey));
        state.tracker.pending.add(new Object());
        state.taskQueue.add(new DisposableBag(0));
        return state;
    }

    @Test
    public void flaggedResetDropsTheStartupTraceAndStopsDynamicTimers() {
        StartupState state = newState(TEARDOWN_FLAG);
        TraceManager tracker = state.tracker;
        assertNotNull(tracker.spanSlots.get(32));
        assertNotEquals(0, TraceManager.enabledFlags & DYNAMIC_TIMER_BIT);

        new StateResetTask(state).run();

        assertNull(tracker.rootSpan);
        assertNull(tracker.spanSlots.get(32));
        assertEquals(0, tracker.pending.size());
        assertEquals(0, TraceManager.enabledFlags & DYNAMIC_TIMER_BIT);
        assertEquals(0, state.taskQueue.size());
    }

    @Test
    public void withoutTheFlagOnlyTheTaskQueueIsCleared() {
        StartupState state = newState(0);
        TraceManager tracker = state.tracker;
        TraceNode root = tracker.rootSpan;

        new StateResetTask(state).run();

        assertSame(root, tracker.rootSpan);
        assertSame(root, tracker.spanSlots.get(32));
        assertEquals(1, tracker.pending.size());
        assertNotEquals(0, TraceManager.enabledFlags & DYNAMIC_TIMER_BIT);
        assertEquals(0, state.taskQueue.size());
    }
}
