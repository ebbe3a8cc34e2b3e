package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Created by SettingsProto.dynamicMethod for ordinal 4; starts from SettingsProto's default instance.
 */
public final class SettingsProtoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsProtoBuilder2() {
        super(SettingsProto.DEFAULT_INSTANCE);
    }
}
