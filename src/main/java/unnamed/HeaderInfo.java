package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message held in field 34 of Settings. Its own field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire, and callers get the class,
 * its default instance, builder and parser.
 */
public final class HeaderInfo extends FieldlessMessage {
    public static final HeaderInfo DEFAULT_INSTANCE;

    static {
        final HeaderInfo defaultInstance = new HeaderInfo();
        registerDefaultInstance(HeaderInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HeaderInfo() {
    }

    public static HeaderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeaderInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeaderInfo newInstance() {
        return new HeaderInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HeaderInfoBuilder();
    }
}
