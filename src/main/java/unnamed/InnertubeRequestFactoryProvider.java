/*
 * Creates a new InnertubeRequestFactory2 on every get call. It wires in a client-info supplier
 * built from the client-info source and a lazy wrapper around the cache provider.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import dagger.Lazy;

public final class InnertubeRequestFactoryProvider implements Provider2 {
    public final InjectProvider clientInfoProvider;
    public final InjectProvider cacheProvider;
    public final InjectProvider configProvider;

    public InnertubeRequestFactoryProvider(InjectProvider clientInfoProvider, InjectProvider cacheProvider, InjectProvider configProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Requires clientInfoProvider to be a ClientInfoLambdaOneProvider; its source is fetched
        // now, while the cache provider is only wrapped and not resolved.
        ClientInfoSource clientInfoSource = (ClientInfoSource) ((ClientInfoLambdaOneProvider) this.clientInfoProvider).clientInfoSourceProvider.get();
        ClientInfoModule$$ExternalSyntheticLambda1 clientInfoSupplier = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfoSource);
        Lazy responseCacheProvider = ScopedProvider.lazy(this.cacheProvider);
        ExperimentConfig config = (ExperimentConfig) this.configProvider.get();
        return new InnertubeRequestFactory2(clientInfoSupplier, responseCacheProvider);
    }
}
