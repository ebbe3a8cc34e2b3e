/*
 * Builder for QueryRequest messages, started from QueryRequest's shared default instance;
 * QueryRequest creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueryRequestBuilder() {
        super(QueryRequest.DEFAULT_INSTANCE);
    }
}
