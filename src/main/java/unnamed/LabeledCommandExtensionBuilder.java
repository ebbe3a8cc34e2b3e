/*
 * Builder for LabeledCommandExtension; it starts from that message's default instance and adds no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledCommandExtensionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LabeledCommandExtensionBuilder() {
        super(LabeledCommandExtension.DEFAULT_INSTANCE);
    }
}
