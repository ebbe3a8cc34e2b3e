/*
 * Runnable wrapper that executes its AdTask on whichever thread calls run, such as an executor's.
 */
package unnamed;

public final class TaskRunner3 implements Runnable {
    public final AdTask task;

    public TaskRunner3(AdTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int noValue = AdsClientEventReporter.NO_VALUE;
        task.run();
    }
}
