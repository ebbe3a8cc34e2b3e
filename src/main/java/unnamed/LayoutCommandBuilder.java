/*
 * Builds LayoutCommand values, starting from the default instance that LayoutCommand's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LayoutCommandBuilder() {
        super(LayoutCommand.DEFAULT_INSTANCE);
    }
}
