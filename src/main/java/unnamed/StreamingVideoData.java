package unnamed;

/**
 * Streaming data of a video, passed to AdPlaybackResultListener.onPlaybackUri with its URI.
 */
public final class StreamingVideoData {
}
