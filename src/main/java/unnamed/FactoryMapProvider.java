/*
 * Assembles the map from layout resource ids to the view-holder factories for three layouts. For
 * each layout it unwraps the inner providers from a typed composite provider, repackages them into
 * a dependencies object and wraps that in a factory. Nothing is resolved here: the factories call
 * their providers only inside create. Each get call builds new dependency objects, factories and a
 * new map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

import java.util.Map;

public final class FactoryMapProvider implements Provider2 {
    private final InjectProvider factoryProvider;
    private final InjectProvider holderProvider;
    private final InjectProvider rendererProvider;

    public FactoryMapProvider(InjectProvider factoryProvider, InjectProvider holderProvider, InjectProvider rendererProvider) {
        this.factoryProvider = factoryProvider;
        this.holderProvider = holderProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Map get() {
        InjectProvider factoryProvider = this.factoryProvider;
        // These casts assume the injected providers are these concrete types; any other
        // implementation fails with ClassCastException.
        InjectProvider factoryProvider2 = ((WatchLaterViewHolderProvider) factoryProvider).provider3;
        InjectProvider factoryProvider3 = ((WatchLaterViewHolderProvider) factoryProvider).provider2;
        InjectProvider factoryProvider4 = ((WatchLaterViewHolderProvider) factoryProvider).provider;
        // The three inner providers are passed in the reverse of the order they were read:
        // provider, provider2, provider3.
        ProgressViewHolderDependencies progressDependencies = new ProgressViewHolderDependencies(factoryProvider4, factoryProvider3, factoryProvider2);

        InjectProvider a = ((ViewHolderDependenciesProvider) this.holderProvider).provider2;
        InjectProvider b = ((ViewHolderDependenciesProvider) this.holderProvider).provider;

        InjectProvider c = ((WatchLaterDependenciesProvider) this.rendererProvider).holderProvider;
        InjectProvider d = ((WatchLaterDependenciesProvider) this.rendererProvider).presenterProvider;
        InjectProvider e = ((WatchLaterDependenciesProvider) this.rendererProvider).eventBusProvider;
        InjectProvider f = ((WatchLaterDependenciesProvider) this.rendererProvider).controllerProvider;

        ViewHolderDependencies viewHolderDependencies = new ViewHolderDependencies(b, a);
        // Passed as controller, event bus, presenter, holder: again the reverse of the read order.
        LocationSettingDependencies locationSettingDependencies = new LocationSettingDependencies(f, e, d, c);

        // The capacity hint of 4 covers the three entries put below.
        ImmutableMap.Builder builder = new ImmutableMap.Builder(4);
        builder.put(Integer.valueOf(R.layout.lockup_card_renderer), new ProgressViewHolderFactory(progressDependencies));
        builder.put(Integer.valueOf(R.layout.horizontal_lockup_card_renderer), new CheckableViewHolderFactory(viewHolderDependencies));
        builder.put(Integer.valueOf(R.layout.statement_text_section_renderer), new LocationSettingViewHolderFactory(locationSettingDependencies));
        // The builder records a repeated key rather than throwing on put. The three layout ids
        // must be distinct, or the recorded duplicate is thrown here or after creation.
        if (builder.duplicateKey != null) {
            throw builder.duplicateKey.exception();
        }
        // Builds the map directly from the builder's alternating key/value array, using its entry
        // count.
        ImmutableMap a2 = RegularImmutableMap.create(builder.size, builder.alternatingKeysAndValues, builder);
        if (builder.duplicateKey != null) {
            throw builder.duplicateKey.exception();
        }
        return a2;
    }
}
