package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * One offline transfer run under the runner's wake lock: a Long wake-lock flag (45385102) from the
 * flag snapshot is a timeout in minutes after which the lock lapses by itself; a flag of another kind
 * or no flag holds the lock with no timeout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeLockedTransferTaskTest {
    private static final long WAKE_LOCK_FLAG = 45385102L;

    private static WakeLockTransferRunner runner(ConfigSource snapshot) {
        return new WakeLockTransferRunner(RuntimeEnvironment.getApplication(), null,
                new ConfigProvider2(new FlagValues(snapshot, null, "offline"), null));
    }

    /** Runs one transfer that lets {@code millis} pass and reports whether the lock is still held then. */
    private static boolean heldAfter(WakeLockTransferRunner runner, long millis) {
        PowerManager.WakeLock lock = runner.wakeLock;
        boolean[] held = new boolean[1];
        new WakeLockedTransferTask(runner, WakeLockTransferRunnerTest.transfer(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
            held[0] = lock.isHeld();
        })).run();
        return held[0];
    }

    @Test
    public void aLongFlagIsATimeoutInMinutesAfterWhichTheLockLapses() {
        WakeLockTransferRunner runner = runner(ConfigSources.withFlags(WAKE_LOCK_FLAG, 2, 5L));
        assertTrue(heldAfter(runner, 299_999L));
        assertFalse("5 minutes = 300000 ms", heldAfter(runner, 300_001L));
        assertFalse(runner.wakeLock.isHeld());
    }

    @Test
    public void aFlagOfAnotherKindOrNoFlagHoldsTheLockWithoutTimeout() {
        assertTrue(heldAfter(runner(ConfigSources.withFlags(WAKE_LOCK_FLAG, 1, true)), 3_600_000L));
        assertTrue(heldAfter(runner(ConfigSources.withFlags(7L, 2, 5L)), 3_600_000L));
        WakeLockTransferRunner noExperiments = runner(new ConfigSource() {
            @Override public ClientConfig getConfig() { return (ClientConfig) new ClientConfigBuilder().build(); }
        });
        assertTrue(heldAfter(noExperiments, 3_600_000L));
        assertFalse(noExperiments.wakeLock.isHeld());
    }
}
