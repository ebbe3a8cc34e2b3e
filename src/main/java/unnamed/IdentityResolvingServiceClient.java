/*
 * Service client for flow requests. It keeps an IdentityResolver, an enabled switch derived once
 * from the FlagConfig by ConfigEnabler, and a ServiceCallFactory. That factory uses
 * FlowResponseMessage's default instance with the flow context applier and extractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityResolver;

public final class IdentityResolvingServiceClient extends RequestBinding {
    public final IdentityResolver identityResolver;
    public final boolean enabled;
    public final ServiceCallFactory serviceCallFactory;

    public IdentityResolvingServiceClient(ProtoFetcher protoFetcher, StreamChannel clockSource, IdentityResolver identityResolver, FlagConfig flagConfig, ApiaryProtoRequestFactory requestFactory) {
        super(protoFetcher, clockSource);
        this.identityResolver = identityResolver;
        // Evaluated only in the constructor, so later FlagConfig changes do not affect this
        // client.
        this.enabled = ConfigEnabler.isEnabled(flagConfig);
        FlowResponseMessage defaultResponse = FlowResponseMessage.DEFAULT_INSTANCE;
        FlowRequestContextApplier applier = new FlowRequestContextApplier();
        FlowRequestContextExtractor extractor = new FlowRequestContextExtractor();
        // The clock comes from the inherited provider, which wraps the clockSource argument.
        this.serviceCallFactory = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), defaultResponse, applier, extractor);
    }
}
