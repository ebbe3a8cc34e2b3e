/*
 * Reports the end of a watch-next stream request: onClose posts the WnpeFlagsConfig event and
 * onError the WnpsFlagsConfig event on the bus, each followed by a latency tick named by that
 * event's name field; open, retry and finish do nothing. Each listener owns one instance of each
 * event and reposts it on repeated calls.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WatchNextStreamListener implements RequestEvents {
    private final WnpsFlagsConfig startTickState = new WnpsFlagsConfig();
    private final WnpeFlagsConfig tickState = new WnpeFlagsConfig();
    private final EventBus requestQueue;
    /**
     * Weak reference, so this listener does not keep the logger alive; once it is collected, ticks
     * are skipped.
     */
    private final WeakReference listenerRef;

    public WatchNextStreamListener(EventBus eventBus, LatencyActionLogger actionLogger) {
        requestQueue = eventBus;
        this.listenerRef = new WeakReference(actionLogger);
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onClose() {
        // Close posts tickState and logs its name.
        Object foregroundNotificationProvider = EventBus.defaultKey;
        WnpeFlagsConfig wnpeTap = this.tickState;
        wnpeTap.getClass().getSimpleName();
        EventBus eventBus = this.requestQueue;
        eventBus.prepareEvent(wnpeTap);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, foregroundNotificationProvider, wnpeTap)), false);
        LatencyActionLogger actionLogger = (LatencyActionLogger) listenerRef.get();
        if (actionLogger != null) {
            actionLogger.logTick(this.tickState.name);
        }

    }

    @Override
    public final void onError() {
        // Same sequence as onClose: prepare, post through a wrapped EventDispatcher on the default
        // key, then log if the logger is still reachable.
        Object foregroundNotificationProvider = EventBus.defaultKey;
        WnpsFlagsConfig watchNextStreamErrorEvent = this.startTickState;
        watchNextStreamErrorEvent.getClass().getSimpleName();
        EventBus eventBus = this.requestQueue;
        eventBus.prepareEvent(watchNextStreamErrorEvent);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, foregroundNotificationProvider, watchNextStreamErrorEvent)), false);
        LatencyActionLogger actionLogger = (LatencyActionLogger) listenerRef.get();
        if (actionLogger != null) {
            actionLogger.logTick(this.startTickState.name);
        }

    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onFinish() {
    }
}
