package unnamed;

import android.media.session.MediaController;

/**
 * Media controls built over platform transport controls. No caller reads the transport controls
 * back, so they are not kept.
 */
public class MediaControls {
    public MediaControls(MediaController.TransportControls transportControls) {
    }
}
