package unnamed;

public final class BoundsMessageBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
    public BoundsMessageBuilder() {
        // Starts from BoundsMessage's default instance, which returns this builder.
        super(BoundsMessage.DEFAULT_INSTANCE);
    }
}
