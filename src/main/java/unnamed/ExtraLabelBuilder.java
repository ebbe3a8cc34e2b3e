package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraLabel, seeded from its shared default instance.
 */
public final class ExtraLabelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtraLabelBuilder() {
        super(ExtraLabel.DEFAULT_INSTANCE);
    }
}
