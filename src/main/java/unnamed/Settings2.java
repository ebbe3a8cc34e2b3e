package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The settings of a connectivity-check config (Options2.settings); RequestQueue dispatches only when
 * enabled is set.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bits, enabled. They are plain Java fields, not in the message info,
 * that stay at their defaults.
 */
public final class Settings2 extends FieldlessMessage {
    public static final Settings2 DEFAULT;

    /** Presence bits: bit 1 marks enabled as set. */
    public int bits;
    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final Settings2 defaultInstance = new Settings2();
        registerDefaultInstance(Settings2.class, DEFAULT = defaultInstance);
    }

    private Settings2() {
    }

    @Override
    protected Settings2 defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected Settings2 newInstance() {
        return new Settings2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Settings2Builder();
    }
}
