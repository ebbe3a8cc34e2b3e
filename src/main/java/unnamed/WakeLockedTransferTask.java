/*
 * Wraps one RetryableRunnable so it runs while the runner's wake lock is held, then releases the
 * lock and logs how long it was held. The hold limit, in minutes, comes from an experiment flag in
 * the notifier's flag values. A limit of zero means no limit.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.TimeUnit;

public final class WakeLockedTransferTask implements Runnable {

    public final WakeLockTransferRunner wakeRunner;
    public final RetryableRunnable transferTask;

    public WakeLockedTransferTask(WakeLockTransferRunner wakeRunner, RetryableRunnable transferTask) {
        this.wakeRunner = wakeRunner;
        this.transferTask = transferTask;
    }

    @Override
    public final void run() {
        WakeLockTransferRunner runner = wakeRunner;
        FlagValues flags = runner.notifier.flagValues;
        int index = flags.midOffset;
        RetryableRunnable task = transferTask;
        TimeUnit unit = TimeUnit.MINUTES;
        if (index + 8 >= 0) {
            boolean hasValue = Flags.state.loaded;
        }
        boolean hasValue = Flags.state.loaded;
        // Wake lock timeout in minutes, read from the flag values when a source is present
        ConfigSource source = flags.snapshot;
        long timeoutMinutes;
        if (source != null) {
            ExperimentConfig values = source.getConfig().experimentConfig;
            if (values == null) {
                values = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Only a flag whose valueCase is 2 supplies a Long. Any other case, an absent flag or
            // a null snapshot yields 0.
            ExperimentFlag value = values.flags.get(45385102L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 2) {
                timeoutMinutes = (Long) value.value;
            } else {
                timeoutMinutes = 0L;
            }
        } else {
            timeoutMinutes = 0L;
        }
        // Example: a flag value of 3 minutes becomes 180000 ms.
        long timeoutMillis = unit.toMillis(timeoutMinutes);
        long start = System.currentTimeMillis();
        // A positive timeout uses a timed acquire, so the lock is dropped automatically after that
        // many milliseconds even if the task hangs. A value of 0 or less holds the lock until it
        // is released.
        if (timeoutMillis > 0L) {
            runner.wakeLock.acquire(timeoutMillis);
        } else {
            runner.wakeLock.acquire();
        }
        try {
            task.run();
        } finally {
            // Released in finally, so an exception from the task does not leave the lock held.
            runner.releaseWakeLock();
            long elapsed = System.currentTimeMillis() - start;
            long result;
            if (timeoutMillis > 0L) {
                // Capped at the timeout because the timed lock is no longer held past it; for
                // example, a 300000 ms run with a 180000 ms timeout logs 180000.
                result = Math.min(elapsed, timeoutMillis);
            } else {
                result = elapsed;
            }
            ((basz)
                    ((basz) PrimesLoggerHolder.singletonLogger.e())
                            .withInjectedLogSite(
                                    "com/google/android/libraries/youtube/offline/transfer/executor/ExecutorServiceTransfersRunner",
                                    "runTaskWithWakeLock",
                                    88,
                                    "ExecutorServiceTransfersRunner.java"))
                    .log("[Offline] Transfer wakelock held for %d ms", result);
        }
    }
}
