package unnamed;

import android.media.session.MediaController;

/**
 * Media controls over the platform transport controls they are created with.
 */
public class MediaControls {
    public final MediaController.TransportControls transportControls;

    public MediaControls(MediaController.TransportControls transportControls) {
        this.transportControls = transportControls;
    }
}
