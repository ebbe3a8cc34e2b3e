package unnamed;

/**
 * The session of a VideoRendererController. HdrFormatController clears its pending frame when it
 * switches the renderer to cardboard mode, so a frame queued for the old mode is dropped.
 */
public class VideoRendererSession {
    /** The frame waiting to be rendered, or null. */
    public Object pendingFrame;
}
