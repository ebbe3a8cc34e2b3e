/*
 * Start and stop hooks: WebRtcPeerConnectionClient calls start in createPeerConnection and stop at
 * the end of every close call.
 */
package unnamed;

public interface ClientLifecycle {
    void start();
    void stop();
}
