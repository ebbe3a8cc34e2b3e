package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The notification store's device context (notification.pb), filled from the legacy preferences by
 * DeviceContextMigrator.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire. The fields below are plain Java fields, not in the message info.
 */
public final class DeviceContextProto extends FieldlessMessage {
    public static final DeviceContextProto defaultInstance;

    /**
     * Presence bits: cachedContext 1, timestamp 2, gcmRegistrationId 4, lastRegistrationTime 8,
     * osNotificationsEnabled 16, osNotificationsChangedTimeMs 32, notificationsSettingsEnabled 64,
     * appLastOpened 128, pendingRegistration 256.
     */
    public int bitField;
    /** Not on the wire: number unknown. */
    public CachedDeviceContextProto cachedContext;
    /** Not on the wire: number unknown. */
    public long timestamp;
    /** Not on the wire: number unknown. */
    public String gcmRegistrationId = "";
    /** Not on the wire: number unknown. */
    public long lastRegistrationTime;
    /** Not on the wire: number unknown. */
    public boolean pendingRegistration;
    /** Not on the wire: number unknown. */
    public boolean osNotificationsEnabled;
    /** Not on the wire: number unknown. */
    public long osNotificationsChangedTimeMs;
    /** Not on the wire: number unknown. */
    public boolean notificationsSettingsEnabled;
    /** Not on the wire: number unknown. */
    public long appLastOpened;

    static {
        final DeviceContextProto message = new DeviceContextProto();
        registerDefaultInstance(DeviceContextProto.class, defaultInstance = message);
    }

    private DeviceContextProto() {
    }

    @Override
    protected DeviceContextProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected DeviceContextProto newInstance() {
        return new DeviceContextProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DeviceContextProtoBuilder();
    }
}
