package unnamed;

/**
 * Seeds the builder with Frame2's shared default instance, registered at class load.
 */
public final class FrameBuilder2 extends bdhk implements bdiw {
    public FrameBuilder2() {
        super(Frame2.DEFAULT_INSTANCE);
    }
}
