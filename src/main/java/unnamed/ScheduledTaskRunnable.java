/*
 * Runnable that, when run, asks the stored OfflineTaskScheduler to run the task for the stored
 * class.
 */
package unnamed;

final class ScheduledTaskRunnable implements Runnable {
   final Class taskClass;
   final OfflineTaskScheduler scheduler;

   public ScheduledTaskRunnable(OfflineTaskScheduler scheduler, Class taskClass) {
      this.taskClass = taskClass;
      this.scheduler = scheduler;
   }

   @Override
   public final void run() {
      this.scheduler.runTask(this.taskClass);
   }
}
