/*
 * Callback interface taking the PlaybackStartDescriptor passed to onPlaybackStart.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackStartListener2 {
   void onPlaybackStart(PlaybackStartDescriptor descriptor);
}
