package unnamed;

/**
 * Receives DRM session events: the session id and the event type.
 */
public interface ProvisionListener {

    void onSessionMessage(byte[] keyId, int eventType);
}
