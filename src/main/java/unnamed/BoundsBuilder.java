package unnamed;

/**
 * Builder for Bounds messages, seeded from Bounds' shared default instance.
 */
public final class BoundsBuilder extends bdhk implements bdiw {
    public BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
