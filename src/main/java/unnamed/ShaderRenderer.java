package unnamed;

/**
 * The renderer RendererRegistry builds for UpscaleMode.FILM_GRAIN. No shader of its own appears in
 * the tree, so it draws the frame through BaseRenderer's program.
 */
public final class ShaderRenderer extends BaseRenderer {
}
