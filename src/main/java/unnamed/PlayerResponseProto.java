package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player response message PlayerResponseModel wraps (PlayerResponseModel.getProto()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0_, the presence bits its readers test. It is a plain Java field, not
 * in the message info, that stays at its default, 0, so every presence test reads "absent".
 */
public final class PlayerResponseProto extends FieldlessMessage {
    public static final PlayerResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown (presence bits of the fields). */
    public int bitField0_;
    /** Not on the wire: number unknown. The video details (presence bit 8, as PlayerResponseModelBuilder sets it). */
    public VideoDetails videoDetails;

    static {
        final PlayerResponseProto defaultInstance = new PlayerResponseProto();
        registerDefaultInstance(PlayerResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerResponseProto() {
    }

    public static PlayerResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerResponseProto newInstance() {
        return new PlayerResponseProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerResponseProtoBuilder();
    }
}
