/*
 * Acts as the success callback for a delayed-event request. It casts the response to
 * DelayedEventResponse and queues a DelayedEventResponseTask under the LOGGING_SERIAL key, so
 * response handling leaves the callback thread and runs on the logging scheduler.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class DelayedEventSuccessListener implements ValueConsumer {
    public final ThreadPoolScheduler serialExecutor;
    public final EventLoggingConfigManager eventConfigManager;
    public final EventLoggingConfigManagerV2 sender;
    public final PrefsFlagStore eventStore;
    public final Identity identity;

    public DelayedEventSuccessListener(ThreadPoolScheduler serialExecutor, EventLoggingConfigManager eventConfigManager, EventLoggingConfigManagerV2 sender, PrefsFlagStore eventStore, Identity identity) {
        this.serialExecutor = serialExecutor;
        this.eventConfigManager = eventConfigManager;
        this.sender = sender;
        this.eventStore = eventStore;
        this.identity = identity;
    }

    @Override
    public final void accept(Object responseObj) {
        // A value of any other type fails this cast with a ClassCastException before anything is
        // queued.
        DelayedEventResponse response = (DelayedEventResponse) responseObj;
        int networkGuarder = EventLoggingDelayedEventDispatcher.networkGuard;
        serialExecutor.execute(
            ArbiterFeature.LOGGING_SERIAL,
            new DelayedEventResponseTask(eventConfigManager, sender, eventStore, response, identity)
        );
    }
}
