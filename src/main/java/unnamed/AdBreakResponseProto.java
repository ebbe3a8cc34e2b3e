package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The ad-break response message: what the ad-break request parses its response into
 * (AdBreakResponseParser) and what AdBreakResponseModel wraps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext_, items, throttled, slotRenderers, slots, fields, command,
 * passthroughBytes, bitField0. They are plain Java fields, not in the message info; the lists start empty.
 */
public final class AdBreakResponseProto extends FieldlessMessage {
    public static final AdBreakResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits of the fields below (256: command). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ResponseContext responseContext_;
    /** Not on the wire: number unknown. */
    public ProtobufList items = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public boolean throttled;
    /** Not on the wire: number unknown. */
    public ProtobufList slotRenderers = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public ProtobufList slots = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public ProtobufList fields = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public Command command;
    /** Not on the wire: number unknown. */
    public ByteString passthroughBytes = ByteString.EMPTY;

    static {
        final AdBreakResponseProto instance = new AdBreakResponseProto();
        registerDefaultInstance(AdBreakResponseProto.class, DEFAULT_INSTANCE = instance);
    }

    private AdBreakResponseProto() {
    }

    @Override
    protected AdBreakResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdBreakResponseProto newInstance() {
        return new AdBreakResponseProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdBreakResponseProtoBuilder();
    }
}
