package unnamed;

/**
 * Builder for PlaybackState; instances come from PlaybackState.newBuilder or toBuilder.
 */
public abstract class PlaybackStateBuilder {
    public abstract void setPlaybackState(int i);

    public abstract void setVideoData(PlaybackVideoQuality playbackVideoQuality);

    public abstract PlaybackState build();
}
