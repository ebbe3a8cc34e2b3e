/*
 * Binds the feedback service. It keeps the identity provider and a ServiceCallFactory that pairs
 * the request factory with FeedbackResponse's default instance as the response prototype,
 * FeedbackRequestContextApplier to set the request context, and FeedbackRequestContextExtractor to
 * read the response context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FeedbackServiceClient extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory serviceCallFactory;

    public FeedbackServiceClient(ApiaryProtoRequestFactory requestFactory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel clockSource) {
        super(protoFetcher, clockSource);
        this.identityProvider = identityProvider;
        FeedbackResponse defaultResponse = FeedbackResponse.DEFAULT_INSTANCE;
        FeedbackRequestContextApplier applier = new FeedbackRequestContextApplier();
        FeedbackRequestContextExtractor extractor = new FeedbackRequestContextExtractor();
        // The clock comes from the inherited provider, which wraps the clockSource argument.
        this.serviceCallFactory = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), defaultResponse, applier, extractor);
    }
}
