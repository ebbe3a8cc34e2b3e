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

    /** Sets osNotificationsChangedTimeMs together with its presence bit 32. */
    public DeviceContextProtoBuilder setOsNotificationsChangedTimeMs(long value) {
        copyOnWrite();
        DeviceContextProto context = (DeviceContextProto) instance;
        context.bitField |= 32;
        context.osNotificationsChangedTimeMs = value;
        return this;
    }
}
