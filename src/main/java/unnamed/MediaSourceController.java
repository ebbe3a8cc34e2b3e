package unnamed;

/**
 * The controller of the media view that renders the player's output. MediaViewManager hands it
 * out through its suppliers; renderer tasks fetch it from their controller factory.
 */
public class MediaSourceController {
    /** The surface type the output is rendered with, as last set through setRenderMode. */
    public SurfaceType renderMode;

    /** Switches the output to the given surface type (HdrFormatController: GL_CARDBOARD for cardboard mode). */
    public void setRenderMode(SurfaceType renderMode) {
        this.renderMode = renderMode;
    }
}
