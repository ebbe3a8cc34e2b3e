/*
 * Callback for a request to act on one cue of a session, given an integer action code.
 */
package unnamed;

public interface CueRequestCallback {
    void onCueRequested(String sessionId, String cueId, int action);
}
