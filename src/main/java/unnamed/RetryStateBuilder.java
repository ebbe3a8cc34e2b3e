/*
 * Builder for RetryStateMessage messages, starting from its default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RetryStateBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RetryStateBuilder() {
        super(RetryStateMessage.DEFAULT_INSTANCE);
    }
}
