/*
 * Event listener that accepts only calls with an empty or null event name and logs the given
 * bundle as an "_err" event with origin "auto" on the measurement worker thread. The bundle is
 * sanitized first and wrapped in an EventLogTask stamped with the current wall-clock and
 * elapsed-realtime times, and that task goes through a PrioritizedTask onto the task executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import j$.util.Objects;

import java.util.List;

final class ErrorEventListener2 implements EventListener {
    final MeasurementService2 owner;

    public ErrorEventListener2(MeasurementService2 service) {
        owner = service;
    }

    @Override
    public final void onEvent(String name, String origin, Bundle bundle) {
        // Any non-empty name, such as "purchase", throws IllegalStateException; null or ""
        // continue.
        if (!TextUtils.isEmpty(name)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        MeasurementService2 service = this.owner;
        // Both clocks are sampled once here so the logged event carries a matching pair of
        // timestamps.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (Objects.equals("_err", "screen_view")) {
            ScreenViewHandler screenViewHandler = service.app.screenViewHandler;
            MeasurementApp.checkComponent(screenViewHandler);
            screenViewHandler.handleScreenView(bundle, currentTimeMillis, elapsedRealtime);
        } else {
            if (service.eventLogger != null) {
                List listeners = ComponentManager2.listeners;
            }
            MeasurementApp app = service.app;
            Bundle bundle1 = ComponentManager2.sanitizeBundle(bundle);
            TaskExecutor2 taskExecutor = app.taskExecutor;
            MeasurementApp.checkNotNull(taskExecutor);
            EventLogTask eventTask = new EventLogTask(service, "auto", "_err", currentTimeMillis, elapsedRealtime, bundle1, true, true, true);
            // The executor must be initialized before the task is queued; otherwise
            // IllegalStateException escapes onEvent and nothing is logged.
            if (!taskExecutor.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            taskExecutor.execute(new PrioritizedTask(taskExecutor, eventTask, false, "Task exception on worker thread"));
        }
    }
}
