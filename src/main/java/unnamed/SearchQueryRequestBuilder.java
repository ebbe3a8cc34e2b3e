package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for SearchQueryRequest; its dynamicMethod returns a new one of these.
 */
public final class SearchQueryRequestBuilder extends Builder implements MessageLiteOrBuilder {
    public SearchQueryRequestBuilder() {
        // Starts from the shared default instance registered in SearchQueryRequest's static block.
        super(SearchQueryRequest.DEFAULT_INSTANCE);
    }
}
