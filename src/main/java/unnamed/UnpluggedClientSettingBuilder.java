package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedClientSetting, seeded from its shared default instance.
 */
public final class UnpluggedClientSettingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedClientSettingBuilder() {
        super(UnpluggedClientSetting.DEFAULT_INSTANCE);
    }
}
