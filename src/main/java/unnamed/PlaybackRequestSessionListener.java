/*
 * Listener that says whether it handles a request, receives session events and is dismissed.
 */
package unnamed;

public interface PlaybackRequestSessionListener {
    boolean canHandle(PlaybackRequest3 request);

    void onDismiss();

    void onSessionEvent(PlaybackRequest3 request);
}
