package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ExperimentFlagConfig default instance.
 */
public final class ExperimentFlagConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public ExperimentFlagConfigBuilder() {
        super(ExperimentFlagConfig.DEFAULT_INSTANCE);
    }

    public ExperimentFlagConfigBuilder setEnabled(boolean value) {
        // copyOnWrite before the write keeps the message the builder was made from unchanged.
        copyOnWrite();
        ((ExperimentFlagConfig) instance).bitField0_ |= 1;
        ((ExperimentFlagConfig) instance).enabled_ = value;
        return this;
    }
}
