/*
 * Protobuf lite builder for Span messages, starting from Span's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpanBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpanBuilder2() {
        super(Span.DEFAULT_INSTANCE);
    }
}
