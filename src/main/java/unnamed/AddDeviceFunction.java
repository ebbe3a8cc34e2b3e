/*
 * Guava Function that rebuilds a KnownDevices through its builder with the stored device id
 * appended, and returns the new value.
 */
package unnamed;

import com.google.common.base.Function;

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
        final String str = deviceId;
        // No check for an id that is already listed is made here; LoungeDeviceCallback skips
        // listed ids unless a handoff is in progress.
        builder.addDeviceIds(str);

        return (KnownDevices) builder.build();

    }
}
