package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One account's offline settings: the value of OfflineSettingsStoreProto's accounts map, keyed by
 * account id. OfflineSettingsReader fills autoOfflineTime from the offline_auto_offline_time_<id>
 * preference, OfflineSettingsWriter stores it back, AccountFlagUpdater sets enabled.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields; the fields
 * below are plain Java fields (not on the wire). bits marks the set fields: 1 autoOfflineTime,
 * 2 enabled.
 */
public final class AccountSettingsProto extends FieldlessMessage {
    public static final AccountSettingsProto DEFAULT_INSTANCE;

    static {
        final AccountSettingsProto defaultInstance = new AccountSettingsProto();
        registerDefaultInstance(AccountSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public int bits;
    /** Not on the wire: number unknown. */
    public long autoOfflineTime;
    /** Not on the wire: number unknown. */
    public boolean enabled;

    private AccountSettingsProto() {
    }

    @Override
    protected AccountSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountSettingsProto newInstance() {
        return new AccountSettingsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountSettingsProtoBuilder();
    }
}
