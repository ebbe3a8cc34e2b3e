package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;

/**
 * Pushes the item's authorized formats to the playback controller of the player that serves the
 * item's video, if there is one.
 */
public final class AuthorizedFormatsUpdater implements Runnable {

  public final MediaFetchManager host;
  public final StreamController item;

  public AuthorizedFormatsUpdater(MediaFetchManager host, StreamController item) {
    this.host = host;
    this.item = item;
  }

  @Override
  public void run() {
    // The player is looked up by video id when the task runs; if none serves the video then, the
    // update is dropped.
    SabrPlaybackDelegate player = host.clipQueue.findPlayer(item.videoId);
    if (player != null) {
      ImmutableList formats = item.authorizedFormats;
      PlaybackController controller = player.playbackController;
      if (controller != null) {
        // The controller gets a fresh ArrayList holding the formats, not the item's own
        // collection.
        controller.setAuthorizedFormats(new ArrayList<>(formats));
      }
    }
  }
}
