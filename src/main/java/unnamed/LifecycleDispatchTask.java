package unnamed;

import android.app.Activity;

import java.util.Iterator;

/**
 * The executor side of one ForegroundTracker event. It keeps the state that StateChangeTask
 * replays to a listener added later (tracker.previousState and the activity records in
 * tracker.pendingActivities), then delivers the event to the listeners in tracker.observers whose
 * type matches.
 *
 * <p>Events, by the listener type the tracker dispatches them under: RestartListener foreground,
 * LowMemoryListener background, StartListener created, CreateListener started, StopListener
 * resumed, ResumeListener paused, SaveStateListener stopped, PauseListener destroyed. A record's
 * count is its activity's level as StateChangeTask reads it: 1 created, 2 started, 3 resumed.
 */
public final class LifecycleDispatchTask implements Runnable {
    public final ForegroundTracker tracker;
    public final Class<? extends LifecycleListener> listenerClass;
    /** The activity of the event; null for memory trims and for a background without one. */
    public final Activity activity;
    public final ListenerDispatch dispatch;

    public LifecycleDispatchTask(ForegroundTracker tracker, Class<? extends LifecycleListener> listenerClass,
            Activity activity, ListenerDispatch dispatch) {
        this.tracker = tracker;
        this.listenerClass = listenerClass;
        this.activity = activity;
        this.dispatch = dispatch;
    }

    @Override
    public final void run() {
        ForegroundTracker tracker = this.tracker;
        Class<? extends LifecycleListener> type = this.listenerClass;
        if (type == RestartListener.class) {
            tracker.previousState = 2;
        } else if (type == LowMemoryListener.class) {
            tracker.previousState = 3;
        } else if (activity != null) {
            if (type == StartListener.class) {
                new ActivityRecord(tracker, activity).count = 1;
            } else {
                ActivityRecord record = findRecord();
                if (record != null) {
                    if (type == CreateListener.class || type == ResumeListener.class) {
                        record.count = 2;
                    } else if (type == StopListener.class) {
                        record.count = 3;
                    } else if (type == SaveStateListener.class) {
                        record.count = 1;
                    } else if (type == PauseListener.class) {
                        tracker.pendingActivities.remove(record);
                    }
                }
            }
        }
        for (Object entry : tracker.observers) {
            ListenerEntry listenerEntry = (ListenerEntry) entry;
            if (listenerEntry.matches(type)) {
                dispatch.deliver(listenerEntry.event);
            }
        }
    }

    private ActivityRecord findRecord() {
        Iterator<ActivityRecord> iterator = tracker.pendingActivities.iterator();
        while (iterator.hasNext()) {
            ActivityRecord record = iterator.next();
            if (record.activity == activity) {
                return record;
            }
        }
        return null;
    }
}
