/*
 * Extendable protobuf-lite builder for ProcessorConfig, started from the shared default instance
 * so extension fields can be set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProcessorConfigBuilder extends
        ExtendableBuilder
        implements
        MessageLiteOrBuilder {

    public ProcessorConfigBuilder() {
        super(ProcessorConfig.DEFAULT_INSTANCE);
    }

}
