package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The buffer-config message (the bufferConfig of the player config; field b of HeaderMessage).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * PlayerConfigModel reads it as PlayerFeatureFlags (its featureFlags), the superclass that holds those fields.
 */
public final class BufferConfig2 extends PlayerFeatureFlags {
    public static final BufferConfig2 DEFAULT_INSTANCE;

    /** The EWMA smoothing factor; 0 means unset. Not on the wire: number unknown. */
    public float ewmaAlpha;
    /** Whether an empty EWMA estimate reads as unknown. Not on the wire: number unknown. */
    public boolean unknownWhenEmpty;

    static {
        final BufferConfig2 defaultInstance = new BufferConfig2();
        registerDefaultInstance(BufferConfig2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance under the name some callers read; declared after the static block that sets DEFAULT_INSTANCE. */
    public static final BufferConfig2 defaultInstance = DEFAULT_INSTANCE;

    private BufferConfig2() {
    }

    public static BufferConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BufferConfig2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BufferConfig2 newInstance() {
        return new BufferConfig2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new BufferConfig2Builder();
    }
}
