/*
 * Drives an AppLifecycleState through its receiver, the application's trim callbacks, its idle
 * hook and the default crash handler, then reads two-bit fields out of its flags word and checks
 * what its flag store emits. Each emission is a long with the word before the change in the upper
 * 32 bits and the word after it below it. A change that leaves the word as it was emits nothing.
 * The first test replaces the process-wide default uncaught exception handler and restores it
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AppLifecycleState as its provider installs it, the process state the ANR check reads: bits 2-3
 * hold foreground (2 unknown, 1 started, 0 stopped or UI-hidden trim), bits 15-16 the screen
 * (2 unknown, 1 on, 0 off); a crash writes 2 then 3 into bits 0-1 around the previous handler,
 * and after that the word no longer changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLifecycleStateTest {
    /**
     * Reads the two-bit field that starts at bit shift, so a word whose bits 2-3 hold binary 10
     * gives 2 for shift 2.
     */
    static int field(AppLifecycleState state, int shift) {
        return (state.flags >> shift) & 3;
    }

    @Test
    public void screenForegroundAndCrashFieldsFollowTheirEvents() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-slot holder lets the handler set below, which is created before the state exists,
        // read the state's crash field at the moment it is called.
        AppLifecycleState[] holder = new AppLifecycleState[1];
        List<Integer> crashFieldInPreviousHandler = new ArrayList<>();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashFieldInPreviousHandler.add(field(holder[0], 0)));
        try {
            // Getting the state from its provider also installs a default crash handler that
            // chains to the recording one set just above.
            AppLifecycleState state = (AppLifecycleState) new AppLifecycleStateProvider(new bufy(new bufw(app))).get();
            holder[0] = state;
            assertEquals(2, field(state, 2));
            assertEquals(2, field(state, 15));

            state.receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
            assertEquals(0, field(state, 15));
            state.receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
            assertEquals(1, field(state, 15));

            state.receiver.onStart(null);
            assertEquals(1, field(state, 2));
            // Level 40 leaves foreground as started, and level 20 moves it to stopped.
            app.onTrimMemory(40);
            assertEquals(1, field(state, 2));
            app.onTrimMemory(20);
            assertEquals(0, field(state, 2));
            state.receiver.onStart(null);
            // The state is restarted first, so the stop below is a real change and emits a pair.
            long before = state.flags;
            state.receiver.onStop(null);
            assertEquals(0, field(state, 2));
            assertEquals(before << 32 | state.flags, state.flagStore.value.get());

            // The installed handler is called directly. The recording handler sees 2 in bits 0-1,
            // so the crash mark is written before chaining, and the field reads 3 once the call
            // returns.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
            assertEquals(List.of(2), crashFieldInPreviousHandler);
            assertEquals(3, field(state, 0));
            int frozen = state.flags;
            state.receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
            state.receiver.onStart(null);
            assertEquals(frozen, state.flags);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void theFirstIdleSetsBit14AndPutsForegroundBackToUnknown() {
        AppLifecycleState state = new AppLifecycleState(RuntimeEnvironment.getApplication());
        state.receiver.onStart(null);
        assertEquals(1, field(state, 2));
        long before = state.flags;

        state.receiver.queueIdle();
        assertEquals(1, (state.flags >> 14) & 1);
        assertEquals(2, field(state, 2));
        assertEquals(before << 32 | state.flags, state.flagStore.value.get());
    }

    @Test
    public void thePhaseTwoClearOfForegroundAppliesOnlyWhileForegroundIsStillUnknown() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleState fresh = new AppLifecycleState(app);
        // On a fresh state foreground is still unknown (2), so the update clears it to 0. On a
        // started state it stays 1.
        fresh.updateFlags(130, 0, new PhaseTwoPredicate());
        assertEquals(0, field(fresh, 2));

        AppLifecycleState started = new AppLifecycleState(app);
        started.receiver.onStart(null);
        // This is the emission left by onStart, which the unchanged update below must not replace.
        long emitted = (Long) started.flagStore.value.get();
        started.updateFlags(130, 0, new PhaseTwoPredicate());
        assertEquals(1, field(started, 2));
        assertEquals(emitted, started.flagStore.value.get());
    }

    @Test
    public void aWriteThatLeavesTheWordUnchangedEmitsNothing() {
        AppLifecycleState state = new AppLifecycleState(RuntimeEnvironment.getApplication());
        state.receiver.onStart(null);
        // index counts emissions, so an unchanged index shows that the repeated start emitted
        // nothing.
        long emissions = state.flagStore.index;
        int word = state.flags;
        state.receiver.onStart(null);
        assertEquals(word, state.flags);
        assertEquals(emissions, state.flagStore.index);
    }
}
