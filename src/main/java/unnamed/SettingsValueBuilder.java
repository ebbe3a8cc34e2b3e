package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Created by SettingsValue.dynamicMethod for ordinal 4; starts from SettingsValue's default
 * instance.
 */
public final class SettingsValueBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SettingsValueBuilder() {
        super(SettingsValue.DEFAULT_INSTANCE);
    }
}
