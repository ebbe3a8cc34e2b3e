/*
 * Checks StateTracker.setState and how its stamp reaches event contexts and listeners. The first
 * test uses a default clock and an all-true flag proxy to build a context through
 * ClientEventFactory. The rest use a clock that returns the reading field, a flag proxy true only
 * for the keys passed to tracker(), and an executor that parks tasks in a deque until runQueued.
 * Each setState samples the clock. The flags decide whether that sample is compared with the last
 * one, whether the state is kept or stored as UNKNOWN, and whether observers are told directly,
 * through the executor, or not at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The activity tracker's stamp is the time the event context measures "time since last activity"
 * from: ClientEventFactory (and the heartbeat's session length) subtract it from the clock's elapsed
 * realtime, so right after an interaction the context must carry a small, non-negative gap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateTrackerTest {
    @Test
    public void theContextRightAfterAnInteractionCarriesASmallGap() {
        // Clock3 with no overrides, so its default readings are used.
        Clock3 clock = new Clock3() {};
        // Every call on this flag proxy returns true.
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class[] {FlagBuffer.class}, (proxy, method, args) -> true);
        // Runnable::run executes executor tasks inline on the calling thread.
        StateTracker tracker = new StateTracker(clock, flags, Runnable::run);
        tracker.setState(EventType.USER_INTERACTION);

        EventContextBuilder context = new EventContextBuilder();
        context.identityId = "identity";
        context.initializedFlags = 12;
        // The factory receives the tracker through a supplier, and finishEvent builds the
        // immutable context from this builder.
        ImmutableEventContext built = (ImmutableEventContext) new ClientEventFactory(clock, null, null, () -> tracker)
                .finishEvent(context, AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);

        // The bound is wide enough to absorb scheduling delay; a negative gap would mean the stamp
        // is later than the factory's reading. The message shows the actual gap if the check
        // fails.
        assertTrue(String.valueOf(built.lastActivityMs), built.lastActivityMs >= 0 && built.lastActivityMs < 60_000);
    }

    /** Flag keys StateTracker reads: timestamp checking, keeping the given state, observers via executor. */
    private static final int CHECK_TIMESTAMPS = 1073815295;
    private static final int KEEP_STATE = 88063;
    private static final int OBSERVERS_VIA_EXECUTOR = 1073814182;

    /**
     * Value that fixedClock returns; tests set it before each setState.
     */
    private long reading;
    private final Clock3 fixedClock = new Clock3() {
        @Override
        public long elapsedMillis() {
            return reading;
        }
    };
    /**
     * Executor backlog: tasks handed to a tracker wait here until runQueued.
     */
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    /**
     * Only the listed keys read as set, because the proxy checks the first argument of any flag
     * call.
     */
    private StateTracker tracker(Integer... keys) {
        Set<Integer> on = Set.of(keys);
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class[] {FlagBuffer.class}, (proxy, method, args) -> on.contains(args[0]));
        return new StateTracker(fixedClock, flags, queued::add);
    }

    private void runQueued() {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }

    @Test
    public void withTimestampCheckingAReadingNotLaterThanTheLastIsDroppedEntirely() {
        StateTracker tracker = tracker(CHECK_TIMESTAMPS, KEEP_STATE);
        List<Long> heard = new ArrayList<>();
        // This synchronous listener receives each accepted reading.
        tracker.listeners.add((TimestampListener) heard::add);
        reading = 100;
        tracker.setState(EventType.USER_INTERACTION);
        // The repeated reading 100 and then the earlier 90 are both rejected: no listener call,
        // and timestamp and state stay unchanged.
        reading = 100;
        tracker.setState(EventType.UNKNOWN);
        reading = 90;
        tracker.setState(EventType.UNKNOWN);
        assertEquals(List.of(100L), heard);
        assertEquals(100L, tracker.timestamp);
        assertEquals(EventType.USER_INTERACTION, tracker.state);

        // A later reading is accepted even with state UNKNOWN, replacing the kept
        // USER_INTERACTION.
        reading = 101;
        tracker.setState(EventType.UNKNOWN);
        assertEquals(List.of(100L, 101L), heard);
        assertEquals(EventType.UNKNOWN, tracker.state);
    }

    @Test
    public void withoutTheKeepStateFlagEveryStateIsStoredAsUnknown() {
        StateTracker tracker = tracker(CHECK_TIMESTAMPS);
        reading = 100;
        // Without KEEP_STATE the timestamp still updates; only the state is replaced with UNKNOWN.
        tracker.setState(EventType.USER_INTERACTION);
        assertEquals(EventType.UNKNOWN, tracker.state);
        assertEquals(100L, tracker.timestamp);
    }

    @Test
    public void asyncListenersHearEachReadingOnlyWhenTheExecutorRuns() {
        StateTracker tracker = tracker(CHECK_TIMESTAMPS, KEEP_STATE);
        List<Long> heard = new ArrayList<>();
        // Async listeners get one queued task per accepted reading, each carrying its own value.
        tracker.asyncListeners.add((TimestampListener) heard::add);
        reading = 100;
        tracker.setState(EventType.USER_INTERACTION);
        reading = 200;
        tracker.setState(EventType.USER_INTERACTION);
        assertEquals(List.of(), heard);
        runQueued();
        // Both 100 and 200 arrive in order, not only the latest.
        assertEquals(List.of(100L, 200L), heard);
    }

    @Test
    public void onlyWithoutTimestampCheckingAreObserversAndTheRecorderTold() {
        List<Object> observed = new ArrayList<>();
        StateTracker checked = tracker(CHECK_TIMESTAMPS, KEEP_STATE);
        // The observer receives the timestamp as its argument.
        checked.addObserver((o, arg) -> observed.add(arg));
        reading = 100;
        checked.setState(EventType.USER_INTERACTION);
        // With checking on, neither the observer nor recorder.value gets anything.
        assertEquals(List.of(), observed);
        assertNull(checked.recorder.value.get());

        StateTracker unchecked = tracker(KEEP_STATE);
        unchecked.addObserver((o, arg) -> observed.add(arg));
        unchecked.setState(EventType.USER_INTERACTION);
        unchecked.setState(EventType.USER_INTERACTION); // the same reading again still counts
        // Both calls reached the observer synchronously, and recorder.value holds the last
        // reading.
        assertEquals(List.of(100L, 100L), observed);
        assertEquals(100L, unchecked.recorder.value.get());
    }

    @Test
    public void withTheExecutorFlagObserversAreToldWhenTheExecutorRunsWithTheLatestTimestamp() {
        List<Object> observed = new ArrayList<>();
        StateTracker tracker = tracker(KEEP_STATE, OBSERVERS_VIA_EXECUTOR);
        tracker.addObserver((o, arg) -> observed.add(arg));
        reading = 100;
        tracker.setState(EventType.USER_INTERACTION);
        assertEquals(List.of(), observed);
        // The recorder is updated at once, even though observers wait for the executor.
        assertEquals(100L, tracker.recorder.value.get());
        reading = 200;
        tracker.setState(EventType.USER_INTERACTION);
        // Two setState calls were made, but the observer is told once, with 200, the timestamp
        // current when the executor runs.
        runQueued();
        assertEquals(List.of(200L), observed);
    }
}
