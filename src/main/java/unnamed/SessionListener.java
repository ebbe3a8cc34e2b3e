/*
 * Callback given the ad break request when a session is opened.
 */
package unnamed;

public interface SessionListener {
    void onSessionOpened(AdBreakRequest request);
}
