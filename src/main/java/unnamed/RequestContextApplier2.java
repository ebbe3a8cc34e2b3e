/*
 * Attaches a newly built InnerTube client context to a subscription-action request builder.
 * SubscriptionRequests pairs it with SubscriptionActionResponse.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class RequestContextApplier2 implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        SubscriptionActionMessageBuilder wrapper = (SubscriptionActionMessageBuilder) requestBuilder;
        GeneratedMessageLite.Builder clientContext = (InnerTubeContextBuilder) contextBuilder;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) clientContext.build();
        SubscriptionActionMessage defaultInstance = SubscriptionActionMessage.DEFAULT_INSTANCE;
        // Returns the same builder it updated. Arguments of other types fail with
        // ClassCastException in the casts above.
        wrapper.setContext(context);
        return wrapper;
    }
}
