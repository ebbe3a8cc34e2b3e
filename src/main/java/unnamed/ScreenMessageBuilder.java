/*
 * Builds Screen messages, each builder starting from the shared Screen.defaultInstance message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScreenMessageBuilder() {
        super(Screen.defaultInstance);
    }
}
