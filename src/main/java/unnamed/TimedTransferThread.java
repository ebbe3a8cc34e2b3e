/*
 * A thread named "offlineTransfer" that runs its target and logs how long it took. The duration is
 * measured with the owning executor's TimeSource.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

// DefaultTransfersRunner$1
final class TimedTransferThread extends Thread {
    final ThreadTransferExecutor executor;

    public TimedTransferThread(ThreadTransferExecutor executor, Runnable target) {
        super(target, "offlineTransfer");
        this.executor = executor;
    }

    @Override
    public final void run() {
        ThreadTransferExecutor owner = executor;
        long startTime = owner.offlineTimer3.nowMillis();
        try {
            // Thread.run invokes the target runnable passed to the constructor.
            super.run();
        } finally {
            // Computed in finally, so the duration is logged even when the transfer throws; for
            // example, readings of 1000 and 1250 log 250 ms.
            long elapsed = owner.offlineTimer3.nowMillis() - startTime;
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e())
                    .withInjectedLogSite(
                            "com/google/android/libraries/youtube/offline/transfer/executor/DefaultTransfersRunner$1",
                            "runTask",
                            50,
                            "DefaultTransfersRunner.java"))
                    .log("[Offline] Transfer took %d ms", elapsed);
        }
    }
}
