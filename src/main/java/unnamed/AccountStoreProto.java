package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The message kept in the account data store (AccountStoreFactory): timestamps by key, boolean flags by key,
 * and a primary and a secondary string value.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, primaryValue, secondaryValue, entries, flags. They are plain
 * Java fields, not in the message info; the maps start empty and the strings empty.
 */
public final class AccountStoreProto extends FieldlessMessage {
    public static final AccountStoreProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: primaryValue, 4: secondaryValue). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String primaryValue = "";
    /** Not on the wire: number unknown. */
    public String secondaryValue = "";
    /** Not on the wire: number unknown. Timestamps by key. */
    public MapFieldLite entries = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Flags by key. */
    public MapFieldLite flags = MapFieldLite.emptyMapField();

    static {
        final AccountStoreProto instance = new AccountStoreProto();
        registerDefaultInstance(AccountStoreProto.class, DEFAULT_INSTANCE = instance);
    }

    private AccountStoreProto() {
    }

    @Override
    protected AccountStoreProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountStoreProto newInstance() {
        return new AccountStoreProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountStoreProtoBuilder();
    }
}
