package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The request of the header signal block's update-visibility method (identifier 834112479): it carries the
 * header visibility. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): visibility and bitField0 (bit 1: visibility set). They are plain Java
 * fields, not in the message info, that stay at their defaults (null, 0) until written.
 */
public final class SignalProto extends FieldlessMessage {
    public static final SignalProto defaultInstance;

    /** Not on the wire: presence bits; bit 1 marks visibility set. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public HeaderVisibilityProto visibility;

    static {
        final SignalProto instance = new SignalProto();
        registerDefaultInstance(SignalProto.class, defaultInstance = instance);
    }

    private SignalProto() {
    }

    @Override
    protected SignalProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SignalProto newInstance() {
        return new SignalProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SignalProtoBuilder();
    }
}
