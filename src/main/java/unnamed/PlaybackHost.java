/*
 * Receives lifecycle start, stop and destroy callbacks and supplies or starts from a
 * PlaybackStartDescriptor.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackHost extends PlaybackStartResolver {
    PlaybackStartDescriptor getDescriptor();

    void onStopped();

    void onDestroyed();

    void onStarted();

    void startPlayback(PlaybackStartDescriptor playbackStartDescriptor);
}
