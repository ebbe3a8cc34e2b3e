package unnamed;

/**
 * Immutable wrapper for one VideoRenderer, the form entries take when the experiment flag is on.
 */
public final class VideoRendererHolder {
    public final VideoRenderer renderer;

    public VideoRendererHolder(VideoRenderer renderer) {
        this.renderer = renderer;
    }
}
