/*
 * Sends search requests and converts responses. The superclass receives the default search
 * response instance, a one-element set holding the prefetch monitor, ContextAttacher to put the
 * context on outgoing builders and ContextExtractor to read response metadata. convert wraps each
 * response proto in a SearchResponseModel.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;
import com.google.protobuf.MessageLite;

public final class SearchResponseParser extends ListenerNotifyingRequest {

    public SearchResponseParser(ApiaryProtoRequestFactory proto, StreamChannel config, PrefetchConfig streamingSearchMonitor) {
        super(proto, config, SearchResponseProto.DEFAULT_INSTANCE, ImmutableSet.of(streamingSearchMonitor), new ContextAttacher(), new ContextExtractor());
    }

    @Override
    public final Object convert(MessageLite message) {
        SearchResponseProto response = (SearchResponseProto) message;
        return new SearchResponseModel(response);
    }
}
