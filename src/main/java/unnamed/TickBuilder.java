package unnamed;

public final class TickBuilder extends bdhk implements bdiw {
    public TickBuilder() {
        // Starts from the shared Tick default instance, passed to the superclass.
        super(Tick.DEFAULT_INSTANCE);
    }
}
