/*
 * Checked exception used when a matching session disconnects for a non-user reason before playback
 * starts.
 */
package unnamed;

final class SessionEndedBeforePlaybackException extends Exception {
    public SessionEndedBeforePlaybackException() {
        super("MDx session ended before playback started.");
    }
}
