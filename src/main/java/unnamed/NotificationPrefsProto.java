package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The notification preferences message kept in a SettingsStore by SharedNotificationPrefs and
 * changed through the MessageUpdaters (SetPushToken, SetAlertsEnabled, IncrementBadgeCount, ...).
 * Not on the wire: numbers unknown. Every field below is a plain Java field, not in the message
 * info; bitField holds the presence bits the readers test (4 pushToken, 8 timestampMillis,
 * 16 alerts, 32 lastSeenMillis, 64 vibration, 256 enabled, 512 hasBadges, 1024 importance,
 * 2048 badgeCount, 4096 position, 8192 accountKey, 16384 accountType, 32768 accountId).
 */
public final class NotificationPrefsProto extends FieldlessMessage {
    public static final NotificationPrefsProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public String pushToken = "";
    /** Not on the wire: number unknown. */
    public long timestampMillis;
    /** Not on the wire: number unknown. */
    public boolean alerts;
    /** Not on the wire: number unknown. */
    public long lastSeenMillis;
    /** Not on the wire: number unknown. */
    public boolean vibration;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public int hasBadges;
    /** Not on the wire: number unknown. */
    public int importance;
    /** Not on the wire: number unknown. */
    public int badgeCount;
    /** Not on the wire: number unknown. */
    public PositionProto position;
    /** Not on the wire: number unknown. */
    public String accountKey = "";
    /** Not on the wire: number unknown. */
    public String accountType = "";
    /** Not on the wire: number unknown. */
    public String accountId = "";
    /** Not on the wire: number unknown. Badge counts by prefixed key. */
    public MapFieldLite<String, Integer> badgeCounts = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Channel importance by prefixed channel key. */
    public MapFieldLite<String, Integer> channelImportance = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Channel sound flag by prefixed channel key. */
    public MapFieldLite<String, Boolean> channelSound = MapFieldLite.emptyMapField();

    static {
        final NotificationPrefsProto defaultInstance = new NotificationPrefsProto();
        registerDefaultInstance(NotificationPrefsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NotificationPrefsProto() {
    }

    @Override
    protected NotificationPrefsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NotificationPrefsProto newInstance() {
        return new NotificationPrefsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NotificationPrefsBuilder();
    }
}
