/*
 * Listener contract: take a PlaybackRequest3 event, rank requests by priority, report activity.
 */
package unnamed;

public interface SessionListener2 {
    void onSessionEvent(PlaybackRequest3 request);

    int getPriority(PlaybackRequest3 request);

    boolean isActive();
}
