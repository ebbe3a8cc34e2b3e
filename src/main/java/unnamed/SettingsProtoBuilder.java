/*
 * Builder seeded with ListProto's default instance; ListProto.dynamicMethod returns a new one on
 * builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SettingsProtoBuilder() {
        super(ListProto.DEFAULT_INSTANCE);
    }
}
