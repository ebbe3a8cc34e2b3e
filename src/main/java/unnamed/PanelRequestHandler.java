/*
 * Holds a ServiceCallFactory set up with ReportContextHolder's default instance as prototype,
 * ReportContextMutator to write the client context and ReportContextExtractor to read it back, and
 * keeps the given IdentityProvider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;

public final class PanelRequestHandler extends RequestBinding {
    public final ServiceCallFactory handler;
    public final IdentityProvider identityProvider;

    public PanelRequestHandler(
            final ApiaryProtoRequestFactory protoRequestFactory,
            final ProtoFetcher protoFetcher,
            final IdentityProvider identityProvider,
            final StreamChannel streamChannel) {
        super(protoFetcher, streamChannel);

        this.identityProvider = identityProvider;

        this.handler = new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                /* contextPrototype= */ ReportContextHolder.DEFAULT_INSTANCE,
                new ReportContextMutator(),
                new ReportContextExtractor());
    }

    /**
     * The no-argument constructor leaves handler null and uses the pseudonymous identity provider.
     */
    protected PanelRequestHandler() {
        this.handler = null;
        this.identityProvider = IdentityProviders.PSEUDONYMOUS;
    }
}
