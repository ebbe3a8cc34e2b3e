package unnamed;

/**
 * Experiment flags of the video renderers: the source of flag snapshots they are looked up in.
 * RendererRegistry treats a null source as "every flag absent".
 */
public final class VideoFlagConfig {
    public final VideoFlagSource source;

    public VideoFlagConfig(VideoFlagSource source) {
        this.source = source;
    }
}
