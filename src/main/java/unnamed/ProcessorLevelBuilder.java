package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProcessorLevel, seeded from its shared default instance.
 */
public final class ProcessorLevelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProcessorLevelBuilder() {
        super(ProcessorLevel.DEFAULT_INSTANCE);
    }
}
