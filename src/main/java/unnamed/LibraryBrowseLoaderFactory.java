/*
 * Builds a new LibraryBrowseLoader on each get() from four injected sources: the application
 * context, a request transport, an endpoint resolver and client settings.
 */
package unnamed;

import android.content.Context;

public final class LibraryBrowseLoaderFactory implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider requestSenderSource;
    private final InjectProvider endpointSource;
    private final InjectProvider settingsSource;

    public LibraryBrowseLoaderFactory(InjectProvider contextSource, InjectProvider requestSenderSource,
                                      InjectProvider endpointSource, InjectProvider settingsSource) {
        this.contextSource = contextSource;
        this.requestSenderSource = requestSenderSource;
        this.endpointSource = endpointSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        // The context source must be a ContextProviderWrapper around an ApplicationProvider; any
        // other type fails with ClassCastException.
        Context context = ((ApplicationProvider) ((ContextProviderWrapper) this.contextSource).provider).holder.context;
        ViewUtils contextHolder = new ViewUtils(context);
        RequestTransport requestSender = (RequestTransport) this.requestSenderSource.get();
        InjectProvider endpointProvider = ((DelegatingProvider) this.endpointSource).delegate;
        // The endpoint source has to be a DelegatingProvider whose delegate is already set; an
        // unset delegate throws IllegalStateException, so resolution must wait until wiring is
        // complete.
        if (endpointProvider == null) {
            throw new IllegalStateException();
        }
        EndpointResolver endpointResolver = (EndpointResolver) endpointProvider.get();
        ClientConfig2 settings = (ClientConfig2) this.settingsSource.get();
        return new LibraryBrowseLoader(contextHolder, requestSender, endpointResolver, settings);
    }
}
