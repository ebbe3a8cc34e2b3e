package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of {@link OfflineSettingsStoreProto}. Each method copies the message before it writes.
 */
public final class OfflineSettingsStoreProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public OfflineSettingsStoreProtoBuilder() {
        super(OfflineSettingsStoreProto.DEFAULT_INSTANCE);
    }

    public OfflineSettingsStoreProtoBuilder setTimestamp(long value) {
        copyOnWrite();
        OfflineSettingsStoreProto settings = (OfflineSettingsStoreProto) instance;
        settings.bits |= 2;
        settings.timestamp = value;
        return this;
    }

    /** Puts the account's settings, replacing any entry with the same account id. */
    public OfflineSettingsStoreProtoBuilder putAccounts(String accountId, AccountSettingsProto account) {
        copyOnWrite();
        OfflineSettingsStoreProto settings = (OfflineSettingsStoreProto) instance;
        // Copy the map before writing if it is immutable.
        if (!settings.accounts.isMutable()) {
            settings.accounts = settings.accounts.mutableCopy();
        }
        settings.accounts.put(accountId, account);
        return this;
    }
}
