/*
 * Interface for a component that turns video streams into renderers and controls their playback.
 * It creates streams and renderers, takes per-stream ready, error and end reports, and offers
 * play-state, pause, stop, loop, mute, logging and teardown controls.
 */
package unnamed;

import android.os.Handler;

public interface StreamRenderer extends TimePredicate {
    MediaSourceHolder2 createRenderer(VideoStream stream, boolean muted, Handler handler, PlayerEventMarker marker);

    /**
     * Takes the same inputs as createRenderer, plus a leading position.
     */
    MediaSourceHolder2 createRendererAt(long position, VideoStream stream, boolean muted, Handler handler,
                                        PlayerEventMarker marker);

    /**
     * The new stream is bounded by start and end offsets in milliseconds.
     */
    VideoStream createStream(String videoId, long startOffsetMs, long endOffsetMs);

    void release();

    void setMuted(boolean muted);

    void setListener(AbrStateFactory listener);

    void stop();

    void prepareStream(VideoStream stream, boolean autoplay);

    void attachStream(ContentIdentity content, VideoStream stream);

    void reset();

    void onStreamReady(VideoStream stream, boolean isReady);

    void pause();

    void onStreamError(VideoStream stream, boolean isError);

    void seekToStream(VideoStream stream);

    void setLooping(boolean loop);

    void bindLogger(EventLogger logger, LogSink sink);

    void onStreamEnded(VideoStream stream, boolean isEnded);

    void removeStream(VideoStream stream);

    boolean isPlaying();

    boolean runWhenReady(boolean isReady, Runnable runnable, boolean isEnded);

    void finish();
}
