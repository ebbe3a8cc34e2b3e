/*
 * Pairs a controller with its MinDurationTask and the future of that task's schedule. cancel stops
 * future runs without interrupting a run already in progress, and repeated calls do nothing.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

final class ScheduledTaskHolder {
   public ScheduledFuture future;
   public final Runnable task;
   final InterstitialController owner;

   public ScheduledTaskHolder(InterstitialController owner) {
      this.owner = owner;
      this.task = new MinDurationTask(this);
   }

   public final synchronized void cancel() {
      if (this.future != null) {
         this.future.cancel(false);
         this.future = null;
      }
   }
}
