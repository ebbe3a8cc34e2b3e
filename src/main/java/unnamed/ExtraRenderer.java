package unnamed;

/**
 * The renderer RendererRegistry builds for UpscaleMode.INVERT_COLOR. No shader of its own appears
 * in the tree, so it draws the frame through BaseRenderer's program.
 */
public final class ExtraRenderer extends BaseRenderer {
}
