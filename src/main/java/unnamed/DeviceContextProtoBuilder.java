package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the DeviceContextProto default instance. Each setter marks its field present.
 */
public final class DeviceContextProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public DeviceContextProtoBuilder() {
        super(DeviceContextProto.defaultInstance);
    }

    /** Sets cachedContext together with its presence bit 1; a null value throws before the bit is set. */
    public DeviceContextProtoBuilder setCachedContext(CachedDeviceContextProto value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        value.getClass();
        context.bitField |= 1;
        context.cachedContext = value;
        return this;
    }

    /** Sets timestamp together with its presence bit 2. */
    public DeviceContextProtoBuilder setTimestamp(long value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 2;
        context.timestamp = value;
        return this;
    }

    /** Sets gcmRegistrationId together with its presence bit 4; a null value throws before the bit is set. */
    public DeviceContextProtoBuilder setGcmRegistrationId(String value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        value.getClass();
        context.bitField |= 4;
        context.gcmRegistrationId = value;
        return this;
    }

    /** Sets lastRegistrationTime together with its presence bit 8. */
    public DeviceContextProtoBuilder setLastRegistrationTime(long value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 8;
        context.lastRegistrationTime = value;
        return this;
    }

    /** Sets osNotificationsEnabled together with its presence bit 16. */
    public DeviceContextProtoBuilder setOsNotificationsEnabled(boolean value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 16;
        context.osNotificationsEnabled = value;
        return this;
    }

    /** Sets osNotificationsChangedTimeMs together with its presence bit 32. */
    public DeviceContextProtoBuilder setOsNotificationsChangedTimeMs(long value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 32;
        context.osNotificationsChangedTimeMs = value;
        return this;
    }

    /** Sets notificationsSettingsEnabled together with its presence bit 64. */
    public DeviceContextProtoBuilder setNotificationsSettingsEnabled(boolean value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 64;
        context.notificationsSettingsEnabled = value;
        return this;
    }

    /** Sets appLastOpened together with its presence bit 128. */
    public DeviceContextProtoBuilder setAppLastOpened(long value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 128;
        context.appLastOpened = value;
        return this;
    }

    /** Sets pendingRegistration together with its presence bit 256. */
    public DeviceContextProtoBuilder setPendingRegistration(boolean value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 256;
        context.pendingRegistration = value;
        return this;
    }
}
