package unnamed;

/**
 * The video renderer's controller, in the role of the listener HdrFormatController is built with
 * (it casts that listener to this class to reach the renderer's session).
 */
public class VideoRendererController implements ErrorReporter3 {
    public VideoRendererSession session = new VideoRendererSession();
}
