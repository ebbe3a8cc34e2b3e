package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The device's OpenGL ES version message: major version in height, minor version in depth, with
 * their presence bits in width (2 = height, 4 = depth).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): width, height, depth. They are plain Java fields, not in the
 * message info.
 */
public final class GlEsVersion extends FieldlessMessage {
    public static final GlEsVersion DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits: 2 = height, 4 = depth. */
    public int width;
    /** Not on the wire: number unknown. The major version. */
    public int height;
    /** Not on the wire: number unknown. The minor version. */
    public int depth;

    static {
        final GlEsVersion defaultInstance = new GlEsVersion();
        registerDefaultInstance(GlEsVersion.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private GlEsVersion() {
    }

    @Override
    protected GlEsVersion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GlEsVersion newInstance() {
        return new GlEsVersion();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GlEsVersionBuilder();
    }
}
