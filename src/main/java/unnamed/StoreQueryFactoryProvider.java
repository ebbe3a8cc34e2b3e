/*
 * Supplies a StoreQueryFactory on each get call. It uses the value in the OptionalHolder2 second
 * source when present, and otherwise the first provider, through
 * ProviderResolvers.resolveStoreQueryFactory.
 */
package unnamed;

import com.google.common.base.Optional;

public final class StoreQueryFactoryProvider implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider optionalSource;

    public StoreQueryFactoryProvider(final InjectProvider factoryProvider, final InjectProvider optionalFactory) {
        this.provider = factoryProvider;
        this.optionalSource = optionalFactory;
    }

    @Override
    public final Object get() {
        final OptionalHolder2 optionalHolder = (OptionalHolder2) this.optionalSource;
        final Optional value = (Optional) optionalHolder.value;

        final StoreQueryFactory factory = ProviderResolvers.resolveStoreQueryFactory(this.provider, value);

        // A null factory throws NullPointerException instead of being returned.
        factory.getClass();
        return factory;
    }
}
