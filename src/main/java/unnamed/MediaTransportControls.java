/*
 * Passes platform MediaController.TransportControls to MediaControls and adds nothing of its own.
 */
package unnamed;

import android.media.session.MediaController;

final class MediaTransportControls extends MediaControls
{
    public MediaTransportControls(final MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
