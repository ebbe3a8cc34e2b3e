/*
 * Runs on the cleaner's own executor. It blocks on the reference queue and completes each dequeued
 * reference's future with null, as long as the executor is not shut down.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

/** Completes the futures of enqueued references and resubmits itself when it stops. */
final class CleanupTask implements Runnable {
  final ReferenceCleaner cleaner;

  public CleanupTask(ReferenceCleaner cleaner) {
    this.cleaner = cleaner;
  }

  @Override
  public void run() {
    try {
      while (!cleaner.executor.isShutdown()) {
        ((CleanupReference) cleaner.queue.remove()).future.set(null);
      }
    } catch (InterruptedException e) {
      // Resubmitted below.
    } finally {
      try {
        // Resubmission runs on every exit, interruption included. If the executor rejects the
        // task, every pending future fails with that rejection.
        cleaner.executor.execute(this);
      } catch (RejectedExecutionException ree) {
        // pendingRefs is static, so this fails the pending references of every cleaner, not only
        // this one.
        for (CleanupReference ref :
            (Set<CleanupReference>) ReferenceCleaner.pendingRefs.keySet()) {
          ref.future.setException(ree);
        }
      }
    }
  }
}
