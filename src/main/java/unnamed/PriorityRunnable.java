/*
 * Sets the running thread's Android priority to -4, then runs the delegate. If setting the
 * priority fails, the failure is logged as a warning and the delegate still runs.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
   public final Runnable delegate;

   public PriorityRunnable(Runnable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      try {
         android.os.Process.setThreadPriority(-4);
      } catch (RuntimeException e) {
         MediaLog.logWarning(LogCategory.PLATYPUS, "Cannot set %s priority: %s", "yt-platypus", e);
      }

      this.delegate.run();
   }
}
