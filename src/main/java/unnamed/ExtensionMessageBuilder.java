/*
 * Builds ExtensionMessage as a protobuf lite builder whose superclass starts from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ExtensionMessageBuilder() {
        super(ExtensionMessage.defaultInstance);
    }
}
