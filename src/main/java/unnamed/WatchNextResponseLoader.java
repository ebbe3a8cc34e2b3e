/*
 * Watch-next request loader that turns each response message into a WatchNextResponseModel; its
 * superclass receives the PlayerContextMerger and WatchNextResponseContextExtractor pair.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class WatchNextResponseLoader extends ListenerNotifyingRequest {
    public WatchNextResponseLoader(ApiaryProtoRequestFactory requestHandlerSupplier, Optional streamChannels, Provider streamingProvider, Provider browseProvider, PrefetchConfig prefetchConfig, FlagBuffer flags) {
        // An explicit stream channel wins; otherwise flag 1073828824 picks the browse provider
        // when set, else the streaming one.
        super(requestHandlerSupplier, (StreamChannel) streamChannels.or(flags.has(1073828824) ? browseProvider::get : streamingProvider::get), WatchNextRequest2.DEFAULT_INSTANCE, ImmutableSet.of(prefetchConfig), new PlayerContextMerger(), new WatchNextResponseContextExtractor());
    }

    @Override
    public final Object convert(MessageLite message) {
        return new WatchNextResponseModel((WatchNextRequest2) message);
    }
}
