/*
 * Runs transfer tasks on a ScheduledExecutorService while holding a shared Android wake lock.
 * schedule wraps each task in a WakeLockedTransferTask, which acquires the lock, runs the task and
 * calls releaseWakeLock in a finally block. Each wrapped task is submitted as a
 * ListenableFutureTask so that a TaskCompletionLogger can be attached to it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// ExecutorServiceTransfersRunner
public final class WakeLockTransferRunner implements RunnableScheduler {

    private final ScheduledExecutorService executor;
    /**
     * One wake lock serves every task, and Android wake locks are reference counted by default, so
     * each acquire needs its own release.
     */
    public final PowerManager.WakeLock wakeLock;
    public final ConfigProvider2 notifier;

    public WakeLockTransferRunner(
        Context context,
        ScheduledExecutorService executor,
        ConfigProvider2 notifier
    ) {
        this.executor = executor;
        // "power" names the PowerManager system service; getClass throws NullPointerException here
        // if the service is unavailable.
        Object powerService = context.getSystemService("power");
        powerService.getClass();
        PowerManager pm = (PowerManager) powerService;
        this.wakeLock = pm.newWakeLock(1, this.getClass().getName());
        this.notifier = notifier;
    }

    @Override
    public final void schedule(RetryableRunnable task) {
        WakeLockedTransferTask wrappedTask = new WakeLockedTransferTask(this, task);
        // Executors.callable adapts the Runnable, with a null result, so it fits
        // ListenableFutureTask.
        Callable callable = Executors.callable(wrappedTask, null);
        ListenableFutureTask future = ListenableFutureTask.create(callable);

        Executor exec = executor;
        exec.execute(future);

        TaskCompletionLogger callbackRunnable = new TaskCompletionLogger(this);
        // Adding the listener after execute still works, because a Guava future runs a late
        // listener on the given executor once it has already completed.
        future.addListener(callbackRunnable, exec);
    }

    public final void releaseWakeLock() {
        try {
            wakeLock.release();
        } catch (RuntimeException runtimeException) {
            basz logger = ((basz) PrimesLoggerHolder.singletonLogger.e())
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/executor/ExecutorServiceTransfersRunner", "releaseWakeLock", 97, "ExecutorServiceTransfersRunner.java");
            logger.log("[Offline] Wakelock already released.");
        }
    }
}
