package unnamed;

public final class MarkerBuilder2 extends bdhk implements bdiw {
    public MarkerBuilder2() {
        // Starts from the shared MarkerMessage default instance, passed to the superclass.
        super(MarkerMessage.DEFAULT_INSTANCE);
    }
}
