package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J45, the offline transfer engine's runner: each scheduled transfer runs holding the runner's wake
 * lock, and the lock is given back when the transfer ends, also when it fails.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the power service needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class WakeLockTransferRunnerTest {
    @Test
    public void aTransferHoldsTheWakeLockOnlyWhileItRuns() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // No flag snapshot: the wake lock has no timeout.
        WakeLockTransferRunner runner = new WakeLockTransferRunner(RuntimeEnvironment.getApplication(), executor,
                new ConfigProvider2(new FlagValues(null, null, "offline"), null));
        PowerManager.WakeLock lock = runner.wakeLock;
        List<Boolean> heldDuringRun = new ArrayList<>();
        runner.schedule(transfer(() -> heldDuringRun.add(lock.isHeld())));
        runner.schedule(transfer(() -> {
            heldDuringRun.add(lock.isHeld());
            throw new IllegalStateException("transfer failed");
        }));
        // Twice: the second wait also lets the completion listeners queued behind the transfers run.
        executor.submit(() -> {}).get(10, TimeUnit.SECONDS);
        executor.submit(() -> {}).get(10, TimeUnit.SECONDS);
        executor.shutdown();

        assertEquals(List.of(true, true), heldDuringRun);
        assertFalse("the lock is released after a failed transfer too", lock.isHeld());
    }

    static RetryableRunnable transfer(Runnable body) {
        return new RetryableRunnable() {
            @Override
            public void run() {
                body.run();
            }

            @Override
            public void runWithAttempt(int attempt) {}
        };
    }
}
