/*
 * Creates a new EventItemConverter on each get() call from the LiteConverterUtil produced by the
 * first provider and a ToggleConverterWrapperFactory around the second provider's inner provider.
 * Both orientations use ItemLayoutStyle.DEFAULT.
 */
package unnamed;

/**
 * Provides an EventItemConverter.
 */
public final class EventItemConverterProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider factoryProvider;
    public EventItemConverterProvider(InjectProvider activityProvider, InjectProvider deviconActionFactoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = deviconActionFactoryProvider;
    }

    @Override
    public final Object get() {
        LiteConverterUtil converterUtil = (LiteConverterUtil) this.activityProvider.get();
        // The second provider is only unwrapped, not called; any other provider type fails this
        // cast.
        InjectProvider provider = ((ToggleConverterWrapperFactoryProvider) factoryProvider).converterProvider;
        ToggleConverterWrapperFactory actionFactory = new ToggleConverterWrapperFactory(provider);
        return new EventItemConverter(converterUtil, ItemLayoutStyle.DEFAULT, ItemLayoutStyle.DEFAULT,actionFactory);
    }
}
