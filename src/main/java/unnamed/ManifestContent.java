package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The content of a file group's manifest: its entries, extendable messages that the group's file
 * source matches against an extension (AbstractFileGroup.accepts / findMatches).
 * Not on the wire: numbers unknown. entries is a plain Java field, not in the message info; it
 * starts empty.
 */
public final class ManifestContent extends FieldlessMessage {
    public static final ManifestContent defaultInstance;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final ManifestContent instance = new ManifestContent();
        registerDefaultInstance(ManifestContent.class, defaultInstance = instance);
    }

    private ManifestContent() {
    }

    @Override
    protected ManifestContent defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ManifestContent newInstance() {
        return new ManifestContent();
    }
}
