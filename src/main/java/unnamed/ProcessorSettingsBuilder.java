/*
 * Extendable protobuf-lite builder for ProcessorSettings, started from the shared default instance
 * so extension fields can be set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProcessorSettingsBuilder extends
        ExtendableBuilder
        implements
        MessageLiteOrBuilder {

    public ProcessorSettingsBuilder() {
        super(ProcessorSettings.DEFAULT_INSTANCE);
    }

}
