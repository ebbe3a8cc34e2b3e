/*
 * Supplies BrowseRequestHandler objects as a dagger Lazy. Each get() combines the request factory
 * taken from configProvider with the stream channel taken from identityProvider, and passes an
 * empty set as the third argument.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import dagger.Lazy;

public final class BrowseRequestHandlerProvider implements Lazy {
    public final Lazy configProvider;
    public final Lazy identityProvider;

    /**
     * Neither input is read here. get() casts identityProvider to ModuleHolder2, so any other Lazy
     * passed in fails only at get() time, with ClassCastException.
     */
    public BrowseRequestHandlerProvider(Lazy configProvider, Lazy identityProvider) {
        this.configProvider = configProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        ImmutableMap featureMap = BrowseServiceClient.premiumFeatureMap;
        Lazy configProvider = this.configProvider;
        // Each call builds a new handler. Despite the field's name, identityProvider's delegate
        // supplies the StreamChannel here.
        return new BrowseRequestHandler((ApiaryProtoRequestFactory) configProvider.get(), (StreamChannel) ((ModuleHolder2) this.identityProvider).delegate.get(), ImmutableSet.of());
    }
}
