package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ExtendedMessage, always seeded from its shared default instance.
 */
public final class LabeledCommandExtensionBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public LabeledCommandExtensionBuilder() {
        super(LabeledCommandExtension.DEFAULT_INSTANCE);
    }
}
