/*
 * Creates a player controller from a playback start descriptor and playback state options.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface StartDescriptorPlayerFactory {
    PlayerController3 createPlayer(
            PlaybackStartDescriptor playbackStartDescriptor, PlaybackStateValue options);
}
