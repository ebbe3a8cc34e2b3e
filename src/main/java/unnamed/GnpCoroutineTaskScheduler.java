package unnamed;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;

/**
 * Runs the scheduled task a coroutine worker stands for; a suspend call that hands the worker's
 * result back to WorkManager.
 */
public interface GnpCoroutineTaskScheduler {
    Object doWork(CoroutineWorker worker, Continuation<? super ListenableWorker.Result> continuation);
}
