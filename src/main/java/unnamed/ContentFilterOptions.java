package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The content filter part of a search request (SearchRequestProto.contentFilter): enabled and restricted.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ContentFilterOptions extends FieldlessMessage {
    public static final ContentFilterOptions DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits: 0x2 enabled, 0x8 restricted. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public boolean restricted;

    static {
        final ContentFilterOptions instance = new ContentFilterOptions();
        registerDefaultInstance(ContentFilterOptions.class, DEFAULT_INSTANCE = instance);
    }

    private ContentFilterOptions() {
    }

    @Override
    protected ContentFilterOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentFilterOptions newInstance() {
        return new ContentFilterOptions();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ContentFilterOptionsBuilder();
    }
}
