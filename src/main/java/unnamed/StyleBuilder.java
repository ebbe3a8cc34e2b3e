/*
 * Protobuf lite builder for Style messages, starting from Style's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StyleBuilder() {
        super(Style.DEFAULT_INSTANCE);
    }
}
