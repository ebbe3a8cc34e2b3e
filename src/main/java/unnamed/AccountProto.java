package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored account message that the incognito account store keeps per account (built from an
 * Identity by IdentityToIncognitoProto, matched by data sync id in DataSyncIdFilter).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): dataSyncId (presence bit 0x1 of bitField0) and persona
 * (presence bit 0x100), plain Java fields the callers read and write.
 */
public final class AccountProto extends FieldlessMessage {
    public static final AccountProto DEFAULT_INSTANCE;

    /** Presence bits of the fields below, as the callers set them. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String dataSyncId = "";
    /** Not on the wire: number unknown. */
    public String persona = "";

    static {
        final AccountProto defaultInstance = new AccountProto();
        registerDefaultInstance(AccountProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AccountProto() {
    }

    @Override
    protected AccountProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountProto newInstance() {
        return new AccountProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountProtoBuilder();
    }
}
