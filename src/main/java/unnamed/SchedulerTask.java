/*
 * Wraps one call of TaskProcessor.process for the captured task as a Runnable, so an executor can
 * run it.
 */
package unnamed;

public final class SchedulerTask implements Runnable {
    public final TaskProcessor scheduler;
    public final ProcessingTask task;

    public SchedulerTask(TaskProcessor scheduler, ProcessingTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scheduler.process(this.task);
    }
}
