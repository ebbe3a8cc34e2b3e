/*
 * Creates a new BrowseRequestHandler on each get call. It combines the request factory taken
 * through a delegate, a stream channel resolved through a scoped lazy wrapper, and a set from the
 * list providers.
 */
package unnamed;

import java.util.Set;

public final class BrowseResponseProviderFactory implements Provider2 {
    private final InjectProvider responseProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider idsProvider;

    public BrowseResponseProviderFactory(InjectProvider responseProvider, InjectProvider loggerProvider, InjectProvider idsProvider) {
        this.responseProvider = responseProvider;
        this.loggerProvider = loggerProvider;
        this.idsProvider = idsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.responseProvider).delegate;
        // An unset delegate fails with IllegalStateException before anything is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) delegate.get();
        // A new Lazy wrapper is created on each call and resolved immediately. The getClass call
        // rejects a null channel with NullPointerException.
        StreamChannel streamChannel = (StreamChannel) ScopedProvider.lazy(((LazyStreamChannelFactory) this.loggerProvider).delegateProvider).get();
        streamChannel.getClass();
        Set set = ((ListProviders) this.idsProvider).get();
        return new BrowseRequestHandler(protoRequestFactory, streamChannel, set);
    }
}
