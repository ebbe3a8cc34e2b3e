package unnamed;

/**
 * Created by Renderer.dynamicMethod; starts from Renderer's registered default instance.
 */
public final class RendererBuilder
        extends bdhk
        implements bdiw {
    public RendererBuilder() {
        super(Renderer.DEFAULT_INSTANCE);
    }
}
