package unnamed;

import j$.time.Instant;

/**
 * Supplies a converter whose instant is fixed at Instant.EPOCH.
 */
public final class TimestampedItemConverterProvider implements DaggerFactory {
    private final DaggerProvider factoryProvider;

    public TimestampedItemConverterProvider(DaggerProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // factoryProvider must be a TimestampedItemConverterFactoryProvider. Its three providers
        // are read directly instead of calling its get.
        TimestampedItemConverterFactoryProvider providers = (TimestampedItemConverterFactoryProvider) this.factoryProvider;
        DaggerProvider contextProvider = providers.contextProvider;
        DaggerProvider actionHandlersProvider = providers.actionHandlersProvider;
        DaggerProvider layoutHelperProvider = providers.layoutHelperProvider;
        return new TimestampedItemConverterFactory(contextProvider, actionHandlersProvider, layoutHelperProvider).create(Instant.EPOCH);
    }
}
