package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A width and height in dp (a view's, its parent's or the visible window's bounds), logged with
 * element and scroll events. Its field numbers appear nowhere in the tree, so it is written with
 * none: callers get the class, its default instance, builder and parser.
 */
public final class BoundsRect extends FieldlessMessage {
    public static final BoundsRect DEFAULT_INSTANCE;

    static {
        final BoundsRect instance = new BoundsRect();
        registerDefaultInstance(BoundsRect.class, DEFAULT_INSTANCE = instance);
    }

    /** Presence bits; 1 marks width and 2 height as set. Not on the wire: numbers unknown. */
    public int bits;

    /** Not on the wire: numbers unknown. */
    public float width;

    /** Not on the wire: numbers unknown. */
    public float height;

    private BoundsRect() {
    }

    @Override
    protected BoundsRect defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BoundsRect newInstance() {
        return new BoundsRect();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new BoundsRectBuilder();
    }
}
