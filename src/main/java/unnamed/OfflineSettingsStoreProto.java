package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The offline settings kept in the settings store: each account's AccountSettingsProto by account
 * id (OfflineSettingsReader, OfflineSettingsWriter, AccountFlagUpdater) and a timestamp
 * (TimestampUpdater). The first commit names it OfflineSettingsProto in those files, a name the
 * built tree gives to a renderer.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields; the fields
 * below are plain Java fields (not on the wire). bits marks the set fields: 2 timestamp.
 */
public final class OfflineSettingsStoreProto extends FieldlessMessage {
    public static final OfflineSettingsStoreProto DEFAULT_INSTANCE;

    static {
        final OfflineSettingsStoreProto defaultInstance = new OfflineSettingsStoreProto();
        registerDefaultInstance(OfflineSettingsStoreProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public int bits;
    /** Not on the wire: number unknown. AccountSettingsProto by account id. */
    public MapFieldLite accounts = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. */
    public long timestamp;

    private OfflineSettingsStoreProto() {
    }

    @Override
    protected OfflineSettingsStoreProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OfflineSettingsStoreProto newInstance() {
        return new OfflineSettingsStoreProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new OfflineSettingsStoreProtoBuilder();
    }
}
