/*
 * Controller contract; PlaybackControllerCache calls its stop whenever it drops an entry.
 */
package unnamed;

public interface PlaybackController2 {
    ResponseSource getState();
    boolean isBuffering();
    boolean isPlaying();
    void pause();
    void stop();
}
