package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * A connectivity-check config: what ConnectivityCheckConfigFactory returns, either the one stored in the
 * client config's connectivity section or a fixed one it builds (action 2, enabled, one check URL,
 * enabled settings).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bits, action, enabled, urls, settings. They are plain Java fields, not
 * in the message info, set through Options2Builder.
 */
public final class Options2 extends FieldlessMessage {
    public static final Options2 DEFAULT;

    /** Presence bits: 1 marks action, 0x20 enabled and 0x100 settings as set. */
    public int bits;
    /** Not on the wire: number unknown. */
    public int action;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. The URLs to check. */
    public ProtobufList<String> urls = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public Settings2 settings;

    static {
        final Options2 defaultInstance = new Options2();
        registerDefaultInstance(Options2.class, DEFAULT = defaultInstance);
    }

    private Options2() {
    }

    @Override
    protected Options2 defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected Options2 newInstance() {
        return new Options2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Options2Builder();
    }
}
