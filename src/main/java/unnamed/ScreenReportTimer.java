/*
 * Timer task for ScreenTimeTracker: when it fires on the worker thread, it records screen time up
 * to the current elapsed-realtime clock and then updates the session timer.
 */
package unnamed;

import android.os.SystemClock;

final class ScreenReportTimer extends ServiceTask {
    final ScreenTimeTracker owner;

    public ScreenReportTimer(ScreenTimeTracker screenTimeTracker, MeasurementService2 callback9) {
        super(callback9);
        this.owner = screenTimeTracker;
    }

    @Override
    public final void execute() {
        ScreenTimeTracker owner2 = this.owner;
        AppComponents4 component = owner2.components;

        TaskExecutor2 executor = component.worker;
        AppComponents4.checkComponent(executor);

        if (Thread.currentThread() != executor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        // elapsedRealtime is read separately for each of the two calls, so the two values can
        // differ slightly.
        owner2.recordTime(false, false, SystemClock.elapsedRealtime());

        SessionTimer sessionTimer = component.sessionTimer;
        if (sessionTimer == null) {
            throw new IllegalStateException("Component not created");
        }

        sessionTimer.update(SystemClock.elapsedRealtime());
    }
}
