/*
 * Declares the operations a SABR player exposes: loading a stream, attaching a playback
 * controller, querying selectable formats and Onesie parameters, running work on the playback
 * thread, and resetting or releasing.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.common.collect.ImmutableList;

public interface SabrPlayer extends PlayerEventMarker {
    SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

    OnesieResponseParams getOnesieParams();

    /**
     * Returns the SabrBufferManager type that BufferManagerFactory.createPlaybackRequest builds.
     */
    SabrBufferManager getPlaybackRequest();

    void release();

    void runOnPlaybackThread(Runnable runnable);

    void attachController(SabrPlaybackDelegate delegate, PlaybackController controller);

    void reset();

    boolean loadStream(String videoId, long startPosition, ImmutableList streamParams, boolean isPrefetch, boolean isRetry, String playbackNonce, int requestNumber, boolean isLive, boolean isOffline);

    void setPlayerState(PlaybackSession session);
}
