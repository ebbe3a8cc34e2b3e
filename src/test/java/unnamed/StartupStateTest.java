package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.youtube.common.startup.StartupStateManager$$ExternalSyntheticLambda8;
import j$.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Startup progress packed into one int: each key names a bit field (shift in bits 0-5, width
 * above), a field is written once, completion (key 204) fills a missing final and early type, and
 * an early type of 2 also sets the final type and the bits 20-21 marker (another type: marker 2);
 * values clamp to their width, every accepted update (in any release-lock mode) emits previous << 32
 * | new, and a refused one emits nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StartupStateTest {
    /** The startup flag store the app hands in; here no flag is set. */
    static class NoFlags implements FlagBuffer {
        public boolean has(int key) { return false; }
        public int getInt(int key) { return 0; }
        public long getLong(int key) { return 0L; }
        public boolean isReady() { return true; }
        public boolean isInRange(int key, int mask) { return false; }
        public long[] toLongs() { return new long[0]; }
        public FormatRecord getRecord(int size) { return null; }
        public void reset() {}
    }

    static final FlagBuffer NO_FLAGS = new NoFlags();

    private static StartupState newState() {
        return new StartupState(new StartupStateManager$$ExternalSyntheticLambda8(new ElapsedTimer(null)),
                new TimeSource() {}, 3, NO_FLAGS);
    }

    @Test
    public void completionIsWrittenOnceAndFillsTheMissingTypes() {
        StartupState state = newState();
        int start = state.stateBits; // startup type 3 at bits 8-11, bit 22 set
        assertEquals(0x400300, start);

        assertTrue(state.onNext(204, 1));
        assertEquals(start | 1 << 12 | 1 << 4 | 1, state.stateBits);
        assertFalse(state.onNext(204, 2));
        assertFalse(state.onNext(88, 1)); // abandoning is refused after completion
        assertEquals(start | 1 << 12 | 1 << 4 | 1, state.stateBits);
    }

    @Test
    public void earlyTypeTwoAlsoSetsTheFinalTypeAndTheMarker() {
        StartupState state = newState();
        int start = state.stateBits;

        assertTrue(state.onNext(260, 2));
        assertEquals(start | 2 << 4 | 2 | 1 << 20, state.stateBits);
        assertFalse(state.onNext(256, 5)); // the final type is already set
    }

    /** Flags whose release-lock mode (flag 1073896384) is the given value. */
    private static FlagBuffer mode(int mode) {
        return new NoFlags() {
            @Override public int getInt(int key) { return key == 1073896384 ? mode : 0; }
        };
    }

    private static StartupState newState(int startupType, FlagBuffer flags) {
        return new StartupState(new StartupStateManager$$ExternalSyntheticLambda8(new ElapsedTimer(null)),
                new TimeSource() {}, startupType, flags);
    }

    private static long emitted(StartupState state) {
        bwkf store = state.stateStore instanceof SerializedSubject ? ((SerializedSubject) state.stateStore).actual : state.stateStore;
        return (Long) ((bwjr) store).value.get();
    }

    @Test
    public void eachAcceptedUpdateEmitsThePreviousStateAboveTheNewOne() {
        StartupState state = newState();
        long start = state.stateBits;
        assertEquals(start << 32 | start, emitted(state));

        assertTrue(state.onNext(204, 1));
        int completed = state.stateBits;
        assertEquals(start << 32 | completed, emitted(state));
        assertFalse(state.onNext(204, 1));
        assertEquals(start << 32 | completed, emitted(state));
    }

    @Test
    public void anEarlyTypeOtherThanTwoSetsOnlyItselfAndMarkerTwo() {
        StartupState state = newState();
        int start = state.stateBits;

        assertTrue(state.onNext(260, 3));
        assertEquals(start | 3 << 4 | 2 << 20, state.stateBits);
        assertFalse(state.onNext(260, 2));
    }

    @Test
    public void aValueIsClampedToItsFieldWidthAndAbandoningIsAllowedBeforeCompletion() {
        StartupState state = newState();
        int start = state.stateBits;

        assertTrue(state.onNext(88, 5)); // 1 bit at bit 24
        assertEquals(start | 1 << 24, state.stateBits);
        assertFalse(state.onNext(88, 1));
    }

    @Test
    public void theStartupTypeIsClampedToZeroThroughFifteen() {
        assertEquals(0x400000 | 15 << 8, newState(20, NO_FLAGS).stateBits);
        assertEquals(0x400000, newState(-3, NO_FLAGS).stateBits);
    }

    @Test
    public void everyReleaseLockModeEmitsAcceptedUpdatesOnlyAndModeTwoSerializesTheStore() {
        for (int mode : new int[] {1, 2, 3}) {
            StartupState state = newState(3, mode(mode));
            assertEquals(mode == 2, state.stateStore instanceof SerializedSubject);
            long start = state.stateBits;

            assertTrue(state.onNextWithMode(mode, 260, 2));
            long early = state.stateBits;
            assertEquals(start | 2 << 4 | 2 | 1 << 20, early);
            assertEquals(start << 32 | early, emitted(state));

            assertFalse(state.onNextWithMode(mode, 260, 3));
            assertTrue(state.onNextWithMode(mode, 204, 1));
            assertEquals(early << 32 | state.stateBits, emitted(state));
        }
    }

    @Test
    public void aStartTimeAlreadyInTheHolderIsKept() {
        ElapsedTimer timer = new ElapsedTimer(null);
        Duration earlier = Duration.ofMillis(5);
        timer.elapsed = earlier;
        new StartupState(new StartupStateManager$$ExternalSyntheticLambda8(timer), new TimeSource() {}, 3, NO_FLAGS);
        assertSame(earlier, timer.elapsed);
    }
}
