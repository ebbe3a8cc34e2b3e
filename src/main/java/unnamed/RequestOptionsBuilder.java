/*
 * Builder for RequestOptions messages, starting from the registered default instance; it declares
 * no setters of its own at all.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestOptionsBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestOptionsBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }
}
