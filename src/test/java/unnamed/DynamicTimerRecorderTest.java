/*
 * Checks that DynamicTimerRecorder puts each named timer at the head of the TraceManager pending
 * queue of a StartupController's current state, on the same elapsed time line as a stage span from
 * StartupState.recordStage. It drops a timer when flag bit 0x2000000 is clear, when the tracker
 * has no root span, when the name is null, or when the clock reads zero. It keeps at most thirty
 * timers and marks the tracker closed once a timer is refused for the cap. Robolectric's
 * ShadowSystemClock moves time forward. Static state written by the tests is saved before each
 * test and restored after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Dynamic timers go into the same startup trace as the recorded stages: a timer is stamped with
 * the clock's elapsed milliseconds (as microseconds), so a stage span must be stamped on that same
 * elapsed time line, and a timer added five seconds after a stage lies five seconds after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DynamicTimerRecorderTest {
    /** One of the phases StartupState tracks. */
    private static final int PHASE = 4;

    /**
     * The enabled-flag mask is a static field, so a value set by one test would otherwise carry
     * over to the next.
     */
    private int savedMask;

    @Before
    public void saveMask() {
        savedMask = TraceManager.enabledFlags;
    }

    @After
    public void restoreMask() {
        TraceManager.enabledFlags = savedMask;
        // Clears the span TraceManager holds as current, so a span left by recording a stage or
        // timer is not seen by a later test.
        TraceManager.currentSpan.remove();
    }

    @Test
    public void aTimerAddedAfterAStageLiesAfterItOnTheTracesTimeLine() {
        // The anonymous TimeSource overrides nothing, so timing follows the clock that
        // ShadowSystemClock advances; the later five-second gap depends on this.
        StartupController controller = new StartupController(new StartupConfig(new int[0]), new ElapsedTimer(null),
                new TimeSource() {}, StartupStateTest.NO_FLAGS, null, null, null, RuntimeEnvironment.getApplication(), null);
        TraceManager tracker = controller.currentState.tracker;

        controller.currentState.recordStage(PHASE);
        // recordStage stores the stage span in spanSlots at the phase's index, which is why PHASE
        // is used to read it back.
        TraceNode stage = (TraceNode) tracker.spanSlots.get(PHASE);
        // Five seconds is 5,000 ms, and at 1,000 µs per ms that is the 5,000,000 µs gap asserted
        // below.
        ShadowSystemClock.advanceBy(5, TimeUnit.SECONDS);
        new DynamicTimerRecorder(controller).addDynamicTimer("timer");
        // The new timer is at the head of the pending queue.
        TraceNode timer = (TraceNode) tracker.pending.peek();

        assertEquals(5_000_000L, timer.startMicros - stage.startMicros);
        // Both the start field and the timestamp must show the same gap, so the stage and the
        // timer agree on both stamps.
        assertEquals(5_000_000L, timer.getTimestamp().micros - stage.getTimestamp().micros);
    }

    /**
     * JUnit builds a new instance for each test, so this initializer captures the root before
     * every test.
     */
    private TraceNode savedRoot = RootTraceHolder.root;

    @After
    public void restoreRoot() {
        RootTraceHolder.root = savedRoot;
    }

    private static StartupController controllerWith(TimeSource clock) {
        return new StartupController(new StartupConfig(new int[0]), new ElapsedTimer(null), clock,
                StartupStateTest.NO_FLAGS, null, null, null, RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void nothingIsRecordedWithoutARootSpanOrOnceBit25IsCleared() {
        StartupController controller = controllerWith(new TimeSource() {});
        TraceManager tracker = controller.currentState.tracker;
        // Advancing one second makes the clock non-zero, so the zero-clock drop rule cannot be
        // what empties the queue.
        ShadowSystemClock.advanceBy(1, TimeUnit.SECONDS);
        DynamicTimerRecorder recorder = new DynamicTimerRecorder(controller);

        // 0x2000000 is 1 << 25, so this mask sets every bit except bit 25.
        TraceManager.enabledFlags = ~0x2000000;
        recorder.addDynamicTimer("cleared");
        assertTrue(tracker.pending.isEmpty());

        // Only bit 25 is set here, so the null root span is the one thing stopping the timer.
        TraceManager.enabledFlags = 0x2000000;
        tracker.rootSpan = null;
        recorder.addDynamicTimer("no root");
        assertTrue(tracker.pending.isEmpty());
    }

    @Test
    public void atMostThirtyTimersAreKeptAndTheLimitClosesTheTrace() {
        StartupController controller = controllerWith(new TimeSource() {});
        TraceManager tracker = controller.currentState.tracker;
        ShadowSystemClock.advanceBy(1, TimeUnit.SECONDS);
        DynamicTimerRecorder recorder = new DynamicTimerRecorder(controller);

        // Thirty timers fill the queue exactly to the cap without closing the tracker.
        for (int i = 0; i < 30; i++) {
            recorder.addDynamicTimer("t" + i);
        }
        assertEquals(30, tracker.pending.size());
        assertFalse(tracker.closed);

        // The 31st timer is refused and closes the tracker; the 32nd is refused as well, and the
        // queue stays at 30.
        recorder.addDynamicTimer("one too many");
        recorder.addDynamicTimer("and another");
        assertEquals(30, tracker.pending.size());
        assertTrue(tracker.closed);
    }

    @Test
    public void aTimerWithoutANameOrBeforeTheClockHasRunIsDropped() {
        StartupController controller = controllerWith(new TimeSource() {});
        ShadowSystemClock.advanceBy(1, TimeUnit.SECONDS);
        // The clock has run, so only the null name causes the drop.
        new DynamicTimerRecorder(controller).addDynamicTimer(null);
        assertTrue(controller.currentState.tracker.pending.isEmpty());

        StartupController stopped = controllerWith(new TimeSource() {
            @Override
            public long elapsedMillis() {
                return 0;
            }
        });
        new DynamicTimerRecorder(stopped).addDynamicTimer("at zero");
        assertTrue(stopped.currentState.tracker.pending.isEmpty());
    }
}
