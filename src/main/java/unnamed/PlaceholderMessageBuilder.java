/*
 * Builds PlaceholderMessage values, starting from the default instance that PlaceholderMessage's
 * static initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderMessageBuilder() {
        super(PlaceholderMessage.DEFAULT_INSTANCE);
    }
}
