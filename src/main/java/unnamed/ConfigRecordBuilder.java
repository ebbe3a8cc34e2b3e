package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigRecord, seeded from its shared default instance.
 */
public final class ConfigRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfigRecordBuilder() {
        super(ConfigRecord.DEFAULT_INSTANCE);
    }
}
