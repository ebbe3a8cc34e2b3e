package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A point (x, y) in dp: a view's position, a scroll offset or delta, or a fling velocity, logged
 * with element and scroll events. Its field numbers appear nowhere in the tree, so it is written
 * with none: callers get the class, its default instance, builder and parser.
 */
public final class PlayerState2 extends FieldlessMessage {
    public static final PlayerState2 DEFAULT_INSTANCE;

    static {
        final PlayerState2 instance = new PlayerState2();
        registerDefaultInstance(PlayerState2.class, DEFAULT_INSTANCE = instance);
    }

    /** Presence bits; 1 marks x and 2 y as set. Not on the wire: numbers unknown. */
    public int bits;

    /** Not on the wire: numbers unknown. */
    public float x;

    /** Not on the wire: numbers unknown. */
    public float y;

    private PlayerState2() {
    }

    @Override
    protected PlayerState2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerState2 newInstance() {
        return new PlayerState2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerState2Builder();
    }
}
