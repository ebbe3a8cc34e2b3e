package unnamed;

/**
 * The main activity's playback UI as its peer holds it: MainActivity starts it on resume and stops it
 * on pause, and AccessibilityFocusConsumer shows it when the watch content takes accessibility focus
 * and hides it otherwise.
 */
public interface PlaybackUiControl {
    void start();

    void stop();

    void show();

    void hide();
}
