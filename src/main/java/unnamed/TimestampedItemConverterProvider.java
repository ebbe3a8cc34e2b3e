/*
 * Provider that builds a TimestampedItemConverter fixed to Instant.EPOCH. Each get reads the three
 * providers straight from the injected factory provider, which must be a
 * TimestampedItemConverterFactoryProvider or a ClassCastException is thrown. It then builds a
 * fresh factory and a fresh converter.
 */
package unnamed;

import j$.time.Instant;

public final class TimestampedItemConverterProvider implements Provider2 {
    private final InjectProvider factoryProvider;

    public TimestampedItemConverterProvider(InjectProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        TimestampedItemConverterFactoryProvider providers = (TimestampedItemConverterFactoryProvider) this.factoryProvider;
        InjectProvider contextProvider = providers.contextProvider;
        InjectProvider actionHandlersProvider = providers.actionHandlersProvider;
        InjectProvider layoutHelperProvider = providers.layoutHelperProvider;
        return new TimestampedItemConverterFactory(contextProvider, actionHandlersProvider, layoutHelperProvider).create(Instant.EPOCH);
    }
}
