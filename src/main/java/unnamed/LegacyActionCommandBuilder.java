package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/**
 * Extendable builder, as LegacyActionCommand carries extensions; starts from its default.
 */
public final class LegacyActionCommandBuilder extends ExtendableBuilder implements MessageOrBuilder {
    public LegacyActionCommandBuilder() {
        super(LegacyActionCommand.DEFAULT_INSTANCE);
    }
}
