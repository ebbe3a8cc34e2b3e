/*
 * Connects a ForegroundTracker to the application. The given scheduled executor is wrapped in
 * DecoratedScheduledExecutor, QueueWrapper and ForwardingScheduledExecutor layers, and a
 * TrackerHolder is built from that executor and the FlagBuffer. The holder's tracker is registered
 * for both activity lifecycle and component callbacks, and addListener appends listeners to that
 * same tracker.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.app.Application;
import android.content.Context;

public final class NavigationLifecycleManager {
    final ListeningScheduledExecutorService sessionHolder;
    public final TrackerHolder lifecycleState;

    public NavigationLifecycleManager(Context context, ListeningScheduledExecutorService schedulerHolder, FlagBuffer store) {
        DecoratedScheduledExecutor dequeueHolder = new DecoratedScheduledExecutor(schedulerHolder);
        QueueWrapper scheduledExecutor = new QueueWrapper(dequeueHolder, schedulerHolder);
        this.sessionHolder = new ForwardingScheduledExecutor(scheduledExecutor, schedulerHolder);
        TrackerHolder tracker = new TrackerHolder(this.sessionHolder, store);
        this.lifecycleState = (TrackerHolder) tracker;
        ForegroundTracker foregroundTracker = tracker.tracker;
        // The context must be the Application itself; any other Context makes this cast throw
        // ClassCastException before registration.
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks(foregroundTracker);
        application.registerComponentCallbacks(this.lifecycleState.tracker);
    }

    /** Adds the listener to the tracker's listeners, which hear the events of the listener's types. */
    public final void addListener(LifecycleListener listener) {
        this.lifecycleState.tracker.listeners.add(new ListenerEntry(listener));
    }
}
