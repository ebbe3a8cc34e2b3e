/*
 * Builds DeviceStatusList messages starting from its registered default instance;
 * DeviceStatusList.dynamicMethod returns a fresh one when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceStatusListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceStatusListBuilder() {
        super(DeviceStatusList.DEFAULT_INSTANCE);
    }
}
