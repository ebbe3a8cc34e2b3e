package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Created by SettingsEntryMessage.dynamicMethod for ordinal 4; starts from SettingsEntryMessage's default instance.
 */
public final class SettingsEntryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsEntryMessageBuilder() {
        super(SettingsEntryMessage.DEFAULT_INSTANCE);
    }
}
