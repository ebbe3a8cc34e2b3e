package unnamed;

/**
 * Provides an EventItemConverter.
 */
public final class EventItemConverterProvider implements InstanceProvider {
    private final ObjectProvider activityProvider;
    private final ObjectProvider factoryProvider;
    public EventItemConverterProvider(ObjectProvider activityProvider, ObjectProvider deviconActionFactoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = deviconActionFactoryProvider;
    }

    /**
     * Builds a new converter on every call, with ItemLayoutStyle.DEFAULT for both orientations.
     */
    @Override
    public final Object get() {
        LiteConverterUtil converterUtil = (LiteConverterUtil) this.activityProvider.get();
        // factoryProvider must be a ToggleConverterWrapperFactoryProvider, or this cast throws
        // ClassCastException.
        ObjectProvider provider = ((ToggleConverterWrapperFactoryProvider) factoryProvider).converterProvider;
        ToggleConverterWrapperFactory actionFactory = new ToggleConverterWrapperFactory(provider);
        return new EventItemConverter(converterUtil, ItemLayoutStyle.DEFAULT, ItemLayoutStyle.DEFAULT,actionFactory);
    }
}
