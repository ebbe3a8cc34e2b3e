/*
 * Builds a new ViewHolderRouter on each get. The router gets the layout-to-factory map from
 * FactoryMapProvider, a ProviderHolder19 as the source of default controllers, and a
 * ViewHolderFactoryProviderImpl as the compound factory. That compound factory is assembled from
 * the four inner providers of a ViewHolderFactoryArgsProvider.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ViewHolderRouterProvider implements Provider2 {
    private final InjectProvider mapProvider;
    private final InjectProvider holderProvider;
    private final InjectProvider factoryProvider;

    public ViewHolderRouterProvider(InjectProvider mapProvider, InjectProvider holderProvider, InjectProvider factoryProvider) {
        this.mapProvider = mapProvider;
        this.holderProvider = holderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // The map is rebuilt for each router, and the router's constructor rejects it if it
        // contains key 0.
        Map a = ((FactoryMapProvider) this.mapProvider).get();

        InjectProvider c = ((ProviderHolderProvider2) this.holderProvider).provider;
        ProviderHolder19 providerHolder19 = new ProviderHolder19(c);

        InjectProvider factoryProvider = this.factoryProvider;
        InjectProvider providerWrapper2 = ((ViewHolderFactoryArgsProvider) factoryProvider).provider4;
        // provider4 must be non-null or this throws NullPointerException. The wrapped provider
        // becomes the last constructor argument below.
        ProviderWrapper2 providerWrapper22 = new ProviderWrapper2(Objects.requireNonNull(providerWrapper2));

        InjectProvider factoryProvider2 = ((ViewHolderFactoryArgsProvider) factoryProvider).provider3;
        InjectProvider factoryProvider3 = ((ViewHolderFactoryArgsProvider) factoryProvider).provider2;
        InjectProvider factoryProvider4 = ((ViewHolderFactoryArgsProvider) factoryProvider).provider;

        ProviderWrapper2 b = providerWrapper22;
        // The three remaining providers are passed in the order provider, provider2, provider3,
        // the reverse of how they were read.
        ViewHolderFactoryProviderImpl viewHolderFactoryProviderImpl = new ViewHolderFactoryProviderImpl(factoryProvider4, factoryProvider3, factoryProvider2, b);
        return new ViewHolderRouter(a, providerHolder19, viewHolderFactoryProviderImpl);
    }
}
