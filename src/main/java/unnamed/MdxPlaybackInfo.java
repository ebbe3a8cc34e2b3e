/*
 * Read-only view of connection state, the current and next videos as optionals, and two playback
 * queues.
 */
package unnamed;

import j$.util.Optional;

public interface MdxPlaybackInfo {
    int getConnectionState();

    Optional findCurrentVideo();

    Optional findNextVideo();

    PlaybackQueue getPrimaryQueue();

    PlaybackQueue getSecondaryQueue();
}
