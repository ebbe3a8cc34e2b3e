/*
 * Builds ExtendedMessage2 as a protobuf lite builder whose superclass starts from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ExtendedMessageBuilder2() {
        super(ExtendedMessage2.defaultInstance);
    }
}
