/*
 * Declares the sync operations: reading cached messages and registration status as streams,
 * registering and unregistering targets, sending payloads, refreshing and resetting.
 */
package unnamed;


public interface ChimeSyncClient {
    bvkf getMessages(String notificationTargetCacheId);

    bvkf getMessagesOfType(Class notificationClass);

    bvkf getRegistrationStatus(String identifier);

    bvkf getRegistrationStatusOptional(String identifier);

    void refresh();

    void register(ClickLogEvent resp);

    void reset();

    void sendPayload(String identifier, byte[] payload, int payloadAction);

    void unregister(ClickLogEvent resp);
}
