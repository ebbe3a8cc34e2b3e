/*
 * Runs a task through the service's executeTask and then clears the service's taskScheduled flag.
 * The finally block resets the flag even when the task throws, so a failure cannot leave it set.
 */
package unnamed;

public final class RunnableGuardTask implements Runnable {
    public final MeasurementService2 service;
    public final Runnable task;

    public RunnableGuardTask(MeasurementService2 measurementService2, Runnable runnable) {
        this.service = measurementService2;
        this.task = runnable;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService2 = this.service;
        Runnable runnable = this.task;
        try {
            measurementService2.executeTask(runnable);
        } finally {
            measurementService2.taskScheduled.set(false);
        }
    }
}
