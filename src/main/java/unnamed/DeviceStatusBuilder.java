/*
 * Builds DeviceStatus messages starting from its registered default instance;
 * DeviceStatus.dynamicMethod returns a fresh one when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceStatusBuilder() {
        super(DeviceStatus.DEFAULT_INSTANCE);
    }
}
