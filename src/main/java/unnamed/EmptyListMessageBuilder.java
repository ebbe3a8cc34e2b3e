/*
 * Builds EmptyListMessage messages starting from its registered default instance;
 * EmptyListMessage.dynamicMethod returns a fresh one when asked.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyListMessageBuilder() {
        super(EmptyListMessage.DEFAULT_INSTANCE);
    }
}
