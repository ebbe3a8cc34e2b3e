/*
 * Protobuf-lite builder for EmptyMessage2Lite, handed that message's shared DEFAULT_INSTANCE as
 * its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessage2Builder() {
        super(EmptyMessage2Lite.DEFAULT_INSTANCE);
    }
}
