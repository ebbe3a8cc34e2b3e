package unnamed;

import android.content.Context;

/**
 * Builds a new LibraryBrowseLoader on every get(). Nothing is cached.
 */
public final class LibraryBrowseLoaderFactory implements bugp {
    private final bugu contextSource;
    private final bugu requestSenderSource;
    private final bugu endpointSource;
    private final bugu settingsSource;

    public LibraryBrowseLoaderFactory(bugu contextSource, bugu requestSenderSource,
                                      bugu endpointSource, bugu settingsSource) {
        this.contextSource = contextSource;
        this.requestSenderSource = requestSenderSource;
        this.endpointSource = endpointSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        // contextSource must be a ContextProviderWrapper over an ApplicationProvider, or this cast
        // throws ClassCastException.
        Context context = ((ApplicationProvider) ((ContextProviderWrapper) this.contextSource).provider).holder.context;
        ViewUtils contextHolder = new ViewUtils(context);
        RequestTransport requestSender = (RequestTransport) this.requestSenderSource.get();
        bugu endpointProvider = ((bugn) this.endpointSource).a;
        // The wrapped endpoint provider must be set before the first get(). Otherwise
        // IllegalStateException is thrown.
        if (endpointProvider == null) {
            throw new IllegalStateException();
        }
        EndpointResolver endpointResolver = (EndpointResolver) endpointProvider.get();
        ClientConfig2 settings = (ClientConfig2) this.settingsSource.get();
        return new LibraryBrowseLoader(contextHolder, requestSender, endpointResolver, settings);
    }
}
