package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProcessorOptions, seeded from its shared default instance.
 */
public final class ProcessorOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProcessorOptionsBuilder() {
        super(ProcessorOptions.DEFAULT_INSTANCE);
    }
}
