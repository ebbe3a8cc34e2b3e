/*
 * Builds LegacyActionCommand values, including its extensions, starting from the default instance
 * that LegacyActionCommand's static initializer registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LegacyActionCommandBuilder extends ExtendableBuilder implements MessageLiteOrBuilder {
    public LegacyActionCommandBuilder() {
        super(LegacyActionCommand.DEFAULT_INSTANCE);
    }
}
