/*
 * Callbacks given the heartbeat request builder when a request is built and completed.
 */
package unnamed;

public interface HeartbeatRequestCallbacks {
    public void onRequestBuilt(PlayerHeartbeatRequest request, HeartbeatRequestBuilder builder);

    public void onRequestComplete(HeartbeatRequestBuilder builder);
}
