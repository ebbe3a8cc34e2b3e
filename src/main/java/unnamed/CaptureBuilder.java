package unnamed;

/**
 * Starts from Capture's shared default instance, registered in its static block.
 */
public final class CaptureBuilder extends bdhk implements bdiw {
    public CaptureBuilder() {
        super(Capture.DEFAULT_INSTANCE);
    }
}
