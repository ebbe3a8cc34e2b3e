// Stand-in for the Play services measurement service: the SDK object that the measurement tasks
// (event, user property, consent and metrics tasks) call on the worker thread. The SDK's own class
// is closed; this stand-in gives the type, the members the tasks read and the calls they make.
// It records and sends nothing: the logging calls do nothing, and a task handed to executeTask runs
// on the calling thread.
package unnamed;

import android.os.Bundle;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementService2 {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 app;
    public boolean initialized;
    /** Set while a guarded task is queued; RunnableGuardTask clears it after the task ran. */
    public final AtomicBoolean taskScheduled = new AtomicBoolean();
    /** An event logger some tasks test for null before logging; none here. */
    public Object eventLogger;

    public void recordMetrics(String name, Map params) {
    }

    public void logEvent(String name, Map params) {
    }

    public void logEvent(String name, String origin, long timestamp, long previousTimestamp,
            Bundle params, boolean realtime, boolean internal, boolean sendToService) {
    }

    public void setUserProperty(String origin, String name, Object value, long timestamp) {
    }

    public void updateConsent(Boolean consent, boolean persist) {
    }

    public void recomputeDataCollection() {
    }

    public void startService() {
    }

    /** Queues an event before it is dispatched; the stand-in keeps nothing. */
    public void queueEvent(ServiceEvent event) {
    }

    /** Dispatches a queued event with its timestamp and flag; the stand-in sends nothing. */
    public void dispatchEvent(ServiceEvent event, long timestamp, boolean flag) {
    }

    /** Registers a listener for measurement events; the stand-in keeps nothing. */
    public void registerListener(EventListenerHolder listener) {
    }

    public void executeTask(Runnable task) {
        task.run();
    }
}
