package unnamed;

public final class AckBuilder extends bdhk implements bdiw {
    public AckBuilder() {
        // Starts from the shared Ack default instance, passed to the superclass.
        super(Ack.DEFAULT_INSTANCE);
    }
}
