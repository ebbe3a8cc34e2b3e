/*
 * Runnable that passes a captured HDR support flag to the delegate's playback controller, doing
 * nothing when that controller is null.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final class HdrSupportTask2 implements Runnable {
    public final SabrPlaybackDelegate player;
    public final boolean hdrSupported;

    public HdrSupportTask2(final SabrPlaybackDelegate sabrPlaybackDelegate, final boolean hdrSupported) {
        player = sabrPlaybackDelegate;
        this.hdrSupported = hdrSupported;
    }

    @Override
    public final void run() {
        // The controller is read at run time, so a controller created after this task was built
        // still receives the flag.
        PlaybackController playbackController = player.playbackController;
        if (playbackController != null) {
            playbackController.setHdHdrSupported(this.hdrSupported);
        }
    }

}
