package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExperimentFlagConfig, seeded from its shared default instance.
 */
public final class ExperimentFlagConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExperimentFlagConfigBuilder() {
        super(ExperimentFlagConfig.DEFAULT_INSTANCE);
    }
}
