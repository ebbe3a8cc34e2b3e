package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A limit scoped to one slot key: LimitInfoProto's oneof case 2. bitField0_ bit 1 marks slotKey_ set, bit 2
 * limit_.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire.
 * Not on the wire (numbers unknown): bitField0_, slotKey_, limit_. They are plain Java fields.
 */
public final class SlotLimitProto extends FieldlessMessage {
    public static final SlotLimitProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of slotKey_ (1) and limit_ (2). */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public String slotKey_ = "";
    /** Not on the wire: number unknown. */
    public int limit_;

    static {
        final SlotLimitProto defaultInstance = new SlotLimitProto();
        registerDefaultInstance(SlotLimitProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SlotLimitProto() {
    }

    public static SlotLimitProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SlotLimitProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SlotLimitProto newInstance() {
        return new SlotLimitProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SlotLimitBuilder();
    }
}
