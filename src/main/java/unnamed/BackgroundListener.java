package unnamed;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

/**
 * Hears the background player service's lifecycle: the player was attached to the service, the
 * service got a start command, the service was destroyed (detach, then whether its player was
 * still running).
 */
public interface BackgroundListener {
    void attach(BackgroundPlayerService service);

    void start(BackgroundPlayerService service);

    void detach(BackgroundPlayerService service);

    void setDestroyed(boolean wasRunning);
}
