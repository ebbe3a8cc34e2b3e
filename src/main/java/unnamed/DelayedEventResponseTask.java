/*
 * Applies a successful delayed-event response. It refreshes the config manager's per-type
 * expiration deadlines from the response entries and schedules a DelayedPayloadDelayUpdater for
 * the same entries on the sender's executor. It also stores the response token against the
 * identity's ID.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class DelayedEventResponseTask implements Runnable {
    public final EventLoggingConfigManager eventConfigManager;
    public final EventLoggingConfigManagerV2 sender;
    public final PrefsFlagStore responseStore;
    public final DelayedEventResponse response;
    public final Identity identity;

    public DelayedEventResponseTask(EventLoggingConfigManager eventConfigManager, EventLoggingConfigManagerV2 sender, PrefsFlagStore responseStore, DelayedEventResponse response, Identity identity) {
        this.eventConfigManager = eventConfigManager;
        this.sender = sender;
        this.responseStore = responseStore;
        this.response = response;
        this.identity = identity;
    }

    @Override
    public final void run() {
        int networkGuarder = EventLoggingDelayedEventDispatcher.networkGuard;
        // Runs synchronously before the updater is queued; a null entries list leaves the existing
        // deadlines unchanged.
        eventConfigManager.updateExpirationTimes(response.entries);
        sender.executor.execute(TaskWrapper.wrap(
            new DelayedPayloadDelayUpdater(sender, response.entries)
        ));
        String token = response.token;
        // Without an identity, the token is not recorded.
        if (identity != null) {
            String identityId = identity.getId();
            responseStore.record(token, identityId);
        }
    }
}
