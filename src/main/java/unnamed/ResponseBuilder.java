/*
 * Lite protobuf builder for Response2, started from Response2.DEFAULT_INSTANCE;
 * Response2.dynamicMethod returns one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ResponseBuilder() {
        super(Response2.DEFAULT_INSTANCE);
    }
}
