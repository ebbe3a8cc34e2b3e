/*
 * Builds ActionCommand values, starting from the default instance that ActionCommand's static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActionCommandBuilder() {
        super(ActionCommand.DEFAULT_INSTANCE);
    }
}
