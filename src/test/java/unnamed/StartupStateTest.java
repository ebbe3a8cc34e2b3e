package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.youtube.common.startup.StartupStateManager$$ExternalSyntheticLambda8;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Startup progress packed into one int: each key names a bit field (shift in bits 0-5, width
 * above), a field is written once, completion (key 204) fills a missing final and early type, and
 * an early type of 2 also sets the final type and the bits 20-21 marker.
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
}
