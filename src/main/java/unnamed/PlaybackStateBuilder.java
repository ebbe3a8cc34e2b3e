package unnamed;

/**
 * Builder for PlaybackStateValue; instances come from PlaybackStateValue.newBuilder or toBuilder.
 */
public abstract class PlaybackStateBuilder {
    public abstract void setPlaybackState(int i);

    public abstract void setVideoData(PlaybackVideoQuality playbackVideoQuality);

    public abstract PlaybackStateValue build();
}
