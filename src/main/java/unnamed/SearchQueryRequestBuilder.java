/*
 * Builds SearchQueryRequest messages from the shared default instance; setContext returns this
 * builder so calls can be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class SearchQueryRequestBuilder extends Builder implements MessageLiteOrBuilder {
    public SearchQueryRequestBuilder() {
        super(SearchQueryRequest.DEFAULT_INSTANCE);
    }

    /** Sets the context (field 1, c) and its presence bit 1. */
    public SearchQueryRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Runs before the writes so the builder changes its own copy rather than a shared message.
        copyOnWrite();
        SearchQueryRequest instance = (SearchQueryRequest) this.instance;
        value.getClass();
        instance.c = value;
        // The OR keeps any other bits already set in b.
        instance.b |= 1;
        return this;
    }
}
