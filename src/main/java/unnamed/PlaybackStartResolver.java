package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Resolves a playback start descriptor; PlaybackStartMapper applies it to each descriptor a
 * sequencer hands over. The playback host is one.
 */
public interface PlaybackStartResolver {
    Object resolve(PlaybackStartDescriptor descriptor);
}
