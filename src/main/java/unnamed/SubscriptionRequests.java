/*
 * Holds the identity provider and a ServiceCallFactory for recurrence-update calls. That factory
 * uses RecurrenceUpdateResponse as its response prototype, InnertubeContextApplier to attach the
 * client context and RecurrenceUpdateContextExtractor to read the response context. A
 * subscription-action ServiceCallFactory is built the same way from RequestContextApplier2 and
 * SubscriptionActionContextExtractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SubscriptionRequests extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory contextRequest;

    public SubscriptionRequests(ApiaryProtoRequestFactory factory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel) {
        super(protoFetcher, streamChannel);
        this.identityProvider = identityProvider;
        RecurrenceUpdateResponse defaultInstance = RecurrenceUpdateResponse.DEFAULT_INSTANCE;
        InnertubeContextApplier recurrenceContextApplier = new InnertubeContextApplier();
        RecurrenceUpdateContextExtractor recurrenceContextExtractor = new RecurrenceUpdateContextExtractor();
        // The stream channel comes from provider.get() on the inherited provider field. The
        // streamChannel parameter goes only to RequestBinding.
        this.contextRequest = new ServiceCallFactory(factory, (StreamChannel) provider.get(), defaultInstance, recurrenceContextApplier, recurrenceContextExtractor);
        SubscriptionActionResponse defaultInstance2 = SubscriptionActionResponse.DEFAULT_INSTANCE;
        RequestContextApplier2 contextApplier = new RequestContextApplier2();
        SubscriptionActionContextExtractor contextExtractor = new SubscriptionActionContextExtractor();
        new ServiceCallFactory(factory, (StreamChannel) provider.get(), defaultInstance2, contextApplier, contextExtractor);
    }
}
