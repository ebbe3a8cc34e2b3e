package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Adds a device id to the stored device list.
 */
public final class AddDeviceFunction implements Function {

    public final String deviceId;

    public AddDeviceFunction(String deviceId) {

        this.deviceId = deviceId;
    }

    @Override
    public final Object apply(Object obj) {

        final KnownDevicesBuilder builder = (KnownDevicesBuilder) ((KnownDevices) obj).toBuilder();
        builder.copyOnWrite();

        final KnownDevices devices = (KnownDevices) builder.instance;
        final String str = deviceId;
        str.getClass();

        final ProtobufList deviceIds = devices.deviceIds;
        // When deviceIds.c() is false, the list is copied with mutableCopy before the add.
        if (!deviceIds.isModifiable()) {

            devices.deviceIds = GeneratedMessageLite.mutableCopy(deviceIds);
        }
        // Appends unconditionally, so an id already present is added again.
        devices.deviceIds.add(str);

        return (KnownDevices) builder.build();

    }
}
