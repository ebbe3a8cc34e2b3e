package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The resolve-url response: what a link resolves to (ResolveUrlService's response; YouTubeUrlParser builds one locally).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ResolveUrlResponseProto extends FieldlessMessage {
    public static final ResolveUrlResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (2 command, 8 extras). */
    public int bits;
    /** Not on the wire: number unknown. The command the link resolves to. */
    public Command command;
    /** Not on the wire: number unknown. The response context, read by ResponseContextExtractor. */
    public ResponseContext metadata;
    /** Not on the wire: number unknown. The extras, read by ResponseExtrasExtractor when bit 8 is set. */
    public AttributionData extras;

    static {
        final ResolveUrlResponseProto defaultInstance = new ResolveUrlResponseProto();
        registerDefaultInstance(ResolveUrlResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResolveUrlResponseProto() {
    }

    public static ResolveUrlResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResolveUrlResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResolveUrlResponseProto newInstance() {
        return new ResolveUrlResponseProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ResolveUrlResponseProtoBuilder();
    }
}
