package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordCacheSettings, seeded from its shared default instance.
 */
public final class RecordCacheSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordCacheSettingsBuilder() {
        super(RecordCacheSettings.DEFAULT_INSTANCE);
    }
}
