/*
 * Runnable that adds one listener entry to its tracker's observers, then replays past lifecycle
 * events to it. The replay is based on the first pending activity record and the tracker's
 * previousState. With no pending record, the task only registers the listener.
 */
package unnamed;

public final class StateChangeTask implements Runnable {
    public final ForegroundTracker owner;
    public final ListenerEntry event;
    public final int priority;

    public StateChangeTask(ForegroundTracker tracker, ListenerEntry listener, int priority) {
        this.owner = (ForegroundTracker) tracker;
        this.event = listener;
        this.priority = priority;
    }

    @Override
    public final void run() {
        ForegroundTracker tracker = this.owner;
        tracker.observers.add(this.event);
        ActivityRecord record = (ActivityRecord) tracker.pendingActivities.peekFirst();
        if (record == null) {
            return;
        }
        int previousState = tracker.previousState;
        LifecycleListener listener = this.event.event;

        // Each callback fires only if the listener implements that interface, and in this order. A
        // previousState of 2 gives onRestart. A record count of 1 or more gives onStart, 2 or more
        // adds onCreate, and 3 or more adds onStop. A previousState of 3 gives onLowMemory. For
        // example, count 2 with previousState 0 gives onStart, then onCreate.
        if (previousState == 2) {
            if (listener instanceof RestartListener) {
                ((RestartListener) listener).onRestart();
            }
            previousState = 2;
        }
        if (record.count > 0) {

            if (listener instanceof StartListener) {
                ((StartListener) listener).onStart();
            }

        }
        if (record.count >= 2) {
            if (listener instanceof CreateListener) {
                ((CreateListener) listener).onCreate();
            }
        }
        if (record.count >= 3) {
            if (listener instanceof StopListener) {
                ((StopListener) listener).onStop();
            }
        }
        if (previousState == 3) {

            if (listener instanceof LowMemoryListener) {
                ((LowMemoryListener) listener).onLowMemory();
            }
        }
    }
}
