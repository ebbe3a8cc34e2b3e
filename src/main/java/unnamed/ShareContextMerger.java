/*
 * Used by ShareEntitlementRequest as its merger: it builds the InnerTubeContext from the second
 * argument, sets it on the share-entitlement request builder passed first, and returns that same
 * builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ShareContextMerger implements ClientPolicy {
    @Override
    public Object apply(Object obj1, Object obj2) {
        ShareEntitlementRequestBuilder builder = (ShareEntitlementRequestBuilder) obj1;
        InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        ShareEntitlementRequestMessage defaultInstance = ShareEntitlementRequestMessage.DEFAULT_INSTANCE;
        builder.setContext(context);
        return builder;
    }
}
