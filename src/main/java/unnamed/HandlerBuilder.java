/*
 * Lite protobuf builder for Handler2, started from Handler2.DEFAULT_INSTANCE;
 * Handler2.dynamicMethod returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HandlerBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HandlerBuilder() {
        super(Handler2.DEFAULT_INSTANCE);
    }
}
