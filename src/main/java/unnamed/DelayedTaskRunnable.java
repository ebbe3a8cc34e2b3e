/*
 * Fires a ResettableTimeout when its scheduled delay ends. If the timeout is in state 2 with
 * elapsed time recorded, it reschedules for the remaining time and clears the elapsed time;
 * otherwise it sets result 2 for state 2 or 1 for any other state, moves to state 3 and calls
 * onTimeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class DelayedTaskRunnable implements Runnable {
    final ResettableTimeout task;

    public DelayedTaskRunnable(ResettableTimeout task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ResettableTimeout task = this.task;
        task.callback.getClass();
        synchronized (task) {
            // Elapsed time was recorded: reschedule for the remaining time instead of firing.
            if (task.state == 2 && task.elapsedMillis != 0) {
                // Example: timeoutMillis 5000 and elapsedMillis 2000 reschedule the task for 3000
                // ms.
                task.scheduledFuture = task.scheduler.schedule(task.timeoutTask, task.timeoutMillis - task.elapsedMillis, TimeUnit.MILLISECONDS);
                task.elapsedMillis = 0;
                return;
            }
        }
        task.result = (task.state != 2) ? 1 : 2;
        task.state = 3;
        task.callback.onTimeout(task.result);
    }
}
