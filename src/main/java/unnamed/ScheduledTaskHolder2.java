/*
 * Pairs a scheduler with the disposable of the task it last scheduled, which PlaybackUpdateTask
 * disposes before replacing.
 */
package unnamed;

public final class ScheduledTaskHolder2 {
    public Disposable pendingTask;
    public final Scheduler2 scheduler;

    public ScheduledTaskHolder2(Scheduler2 scheduler) {
        this.scheduler = scheduler;
    }
}
