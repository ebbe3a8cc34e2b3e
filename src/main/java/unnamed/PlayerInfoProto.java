package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player-info message of a player response (PlayerResponseModel.getPlayerInfo()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): presenceBits, name, user, read by MessageAdapter from an
 * UpdateConferenceResponse's player info. They are plain Java fields, not in the message info.
 */
public final class PlayerInfoProto extends FieldlessMessage {
    public static final PlayerInfoProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below (1: name, 2: user). */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public String name = "";
    /** Not on the wire: number unknown. */
    public UserInfo user;

    static {
        final PlayerInfoProto defaultInstance = new PlayerInfoProto();
        registerDefaultInstance(PlayerInfoProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerInfoProto() {
    }

    public static PlayerInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerInfoProto newInstance() {
        return new PlayerInfoProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerInfoProtoBuilder();
    }
}
