package unnamed;

/**
 * What a RendererRegistry is built with: the experiment flags of the video renderers, which
 * RendererRegistry reads (as flags) each time it picks or refreshes a renderer.
 */
public final class VideoRenderContext {
    public final VideoFlagConfig flags;

    public VideoRenderContext(VideoFlagConfig flags) {
        this.flags = flags;
    }
}
