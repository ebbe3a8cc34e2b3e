package unnamed;

import java.util.Map;

/**
 * Builds a new map from three layout ids to factories on every get(). None of the ids is 0, so
 * ViewHolderRouter accepts the map.
 */
public final class FactoryMapProvider implements Provider2 {
    private final ProviderRef factoryProvider;
    private final ProviderRef holderProvider;
    private final ProviderRef rendererProvider;

    public FactoryMapProvider(ProviderRef factoryProvider, ProviderRef holderProvider, ProviderRef rendererProvider) {
        this.factoryProvider = factoryProvider;
        this.holderProvider = holderProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Map get() {
        ProviderRef factoryProvider = this.factoryProvider;
        ProviderRef factoryProvider2 = ((WatchLaterViewHolderProvider) factoryProvider).provider3;
        ProviderRef factoryProvider3 = ((WatchLaterViewHolderProvider) factoryProvider).provider2;
        ProviderRef factoryProvider4 = ((WatchLaterViewHolderProvider) factoryProvider).provider;
        // Arguments go in the order provider, provider2, provider3, which is the reverse of how
        // they are read.
        ProgressViewHolderDependencies progressDependencies = new ProgressViewHolderDependencies(factoryProvider4, factoryProvider3, factoryProvider2);

        ProviderRef a = ((ViewHolderDependenciesProvider) this.holderProvider).provider2;
        ProviderRef b = ((ViewHolderDependenciesProvider) this.holderProvider).provider;

        ProviderRef c = ((WatchLaterDependenciesProvider) this.rendererProvider).holderProvider;
        ProviderRef d = ((WatchLaterDependenciesProvider) this.rendererProvider).presenterProvider;
        ProviderRef e = ((WatchLaterDependenciesProvider) this.rendererProvider).eventBusProvider;
        ProviderRef f = ((WatchLaterDependenciesProvider) this.rendererProvider).controllerProvider;

        // Arguments go in the order provider, then provider2.
        ViewHolderDependencies viewHolderDependencies = new ViewHolderDependencies(b, a);
        // Arguments go in the order controller, event bus, presenter, holder. Reordering them
        // changes which provider each factory casts.
        LocationSettingDependencies locationSettingDependencies = new LocationSettingDependencies(f, e, d, c);

        // Capacity is 4 for the three entries put below.
        ViewHolderMapBuilder builder = new ViewHolderMapBuilder(4);
        builder.put(Integer.valueOf(R.layout.lockup_card_renderer), new ProgressViewHolderFactory(progressDependencies));
        builder.put(Integer.valueOf(R.layout.horizontal_lockup_card_renderer), new CheckableViewHolderFactory(viewHolderDependencies));
        builder.put(Integer.valueOf(R.layout.statement_text_section_renderer), new LocationSettingViewHolderFactory(locationSettingDependencies));
        // Errors are checked both before and after build, so a failure recorded by put or by build
        // is thrown instead of returning a map.
        if (builder.error != null) {
            throw builder.error.toThrowable();
        }
        ViewHolderMap a2 = ViewHolderMap.build(builder.keys, builder.values, builder);
        if (builder.error != null) {
            throw builder.error.toThrowable();
        }
        return a2;
    }
}
