package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The user of a conference's player info (PlayerInfoProto.user): MessageAdapter returns it as the
 * conference's value, and builds one from the player's name when only the name is set.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class UserInfo extends FieldlessMessage {
    public static final UserInfo DEFAULT_INSTANCE;

    /** Presence bits: 2 displayName. Not on the wire. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public String displayName = "";

    static {
        final UserInfo defaultInstance = new UserInfo();
        registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UserInfo() {
    }

    @Override
    protected UserInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UserInfo newInstance() {
        return new UserInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UserInfoBuilder();
    }
}
