/*
 * Operations run on a SABR playback delegate: start loading with a future result, stop playback,
 * and seek to a position.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlayerOperations {
    ListenableFuture startLoading(SabrPlaybackDelegate sabrPlaybackDelegate);

    void stopPlayback(SabrPlaybackDelegate sabrPlaybackDelegate);

    void seekTo(SabrPlaybackDelegate sabrPlaybackDelegate, long position);
}
