/*
 * Runnable holding one player and one boolean, both fixed at construction; run() reads the
 * player's controller field only when it runs, so a controller attached after construction still
 * receives the value.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

/**
 * Reports HDR capability to the player's {@link PlaybackController}, if it has one.
 */
public final class HdrSupportTask implements Runnable {

  public final SabrPlaybackDelegate track;
  public final boolean hdrSupported;

  public HdrSupportTask(SabrPlaybackDelegate track, boolean hdrSupported) {
    this.track = track;
    this.hdrSupported = hdrSupported;
  }

  @Override
  public void run() {
    SabrPlaybackDelegate player = this.track;

    PlaybackController controller = player.playbackController;
    if (controller != null) {
      controller.setHdHdrSupported(this.hdrSupported);
    }
  }
}
