/*
 * Kotlin two-argument function reference to NestedRequestBuilder.setWatchNextRequest, used by
 * WatchNextStream as its request setter. invoke builds the WatchNextRequestMessageBuilder into a
 * message, stores it on the outer builder and returns that same builder for chaining.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

final class WatchNextRequestSetter extends FunctionReferenceImpl implements Function2 {
    public static final WatchNextRequestSetter INSTANCE = new WatchNextRequestSetter();

    public WatchNextRequestSetter() {
        super(2, NestedRequestBuilder.class, "setWatchNextRequest", "setWatchNextRequest(Lcom/google/protos/youtube/api/innertube/InnertubeWatchNextService$WatchNextRequest$Builder;)Lcom/google/protos/youtube/api/innertube/InnertubeStreamingWatchService$GetWatchRequest$Builder;", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NestedRequestBuilder getWatchRequest = (NestedRequestBuilder) object;
        WatchNextRequestMessageBuilder watchNextRequest = (WatchNextRequestMessageBuilder) object2;
        // Both arguments must be non-null; getClass throws NullPointerException before anything is
        // built.
        getWatchRequest.getClass();
        watchNextRequest.getClass();
        WatchNextRequestMessage message = (WatchNextRequestMessage) watchNextRequest.build();
        NestedRequest defaultInstance = NestedRequest.defaultInstance;
        message.getClass();
        getWatchRequest.setWatchNextRequest(message);

        return getWatchRequest;
    }

}
