/*
 * Builds DeviceInfo2 messages starting from its registered default instance;
 * DeviceInfo2.dynamicMethod returns a fresh one when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceInfo2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceInfo2Builder() {
        super(DeviceInfo2.DEFAULT_INSTANCE);
    }
}
