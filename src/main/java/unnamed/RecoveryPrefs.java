package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The MDX session-recovery record kept in the mdx.recovery.* shared preferences (RecoveryPrefsReader
 * builds it from them, RecoveryPrefsWriter stores it back). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields and its fields are plain Java fields (not on the wire).
 */
public final class RecoveryPrefs extends FieldlessMessage {
    public static final RecoveryPrefs DEFAULT_INSTANCE;

    static {
        final RecoveryPrefs defaultInstance = new RecoveryPrefs();
        registerDefaultInstance(RecoveryPrefs.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /**
     * Presence bits as the reader sets them: 1 sessionType, 2 disconnectReason, 4 lastConnectedTime,
     * 8 expirationTime, 32 routeId, 0x80 screenName, 0x100 sessionNonce, 0x200 sessionIndex,
     * 0x400 startedTimeMs, 0x800 firstConnectedTimeMs, 0x1000 ssdpId, 0x2000 sessionSource.
     */
    public int bitField0;
    public int sessionType;
    public int sessionSource;
    public int disconnectReason;
    public long lastConnectedTime;
    public long expirationTime;
    public String routeId = "";
    public String ssdpId = "";
    public String screenName = "";
    public String sessionNonce = "";
    public int sessionIndex;
    public long firstConnectedTimeMs;
    public long startedTimeMs;

    private RecoveryPrefs() {
    }

    @Override
    protected RecoveryPrefs defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecoveryPrefs newInstance() {
        return new RecoveryPrefs();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RecoveryPrefsBuilder();
    }
}
