package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PlayerInfoProto; all starting state comes from PlayerInfoProto.DEFAULT_INSTANCE.
 */
public final class PlayerInfoProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerInfoProtoBuilder() {
        super(PlayerInfoProto.DEFAULT_INSTANCE);
    }

    /** A null user throws before presence bit 2 is set. */
    public PlayerInfoProtoBuilder setUser(UserInfo user) {
        copyOnWrite();
        PlayerInfoProto typed = (PlayerInfoProto) instance;
        user.getClass();
        typed.user = user;
        typed.presenceBits |= 2;
        return this;
    }
}
