package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SearchFilterRequest.DEFAULT_INSTANCE.
 */
public final class SearchFilterRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SearchFilterRequestBuilder() {
        super(SearchFilterRequest.DEFAULT_INSTANCE);
    }
}
