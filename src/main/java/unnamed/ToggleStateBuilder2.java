package unnamed;

public final class ToggleStateBuilder2 extends bdhk implements bdiw {
    public ToggleStateBuilder2() {
        // Starts from the shared ToggleStateMessage default instance, passed to the superclass.
        super(ToggleStateMessage.DEFAULT_INSTANCE);
    }
}
