package unnamed;

/**
 * @see ToggleConverterWrapperFactoryProvider
 * @see LiteConverterUtil
 */
public final class LandscapeEventItemConverterProvider implements InstanceProvider {
    private final ObjectProvider activityProvider;
    private final ObjectProvider factoryProvider;

    public LandscapeEventItemConverterProvider(ObjectProvider activityProvider, ObjectProvider toggleConverterWrapperFactoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = toggleConverterWrapperFactoryProvider;
    }
    /**
     * Builds a new converter on every call, with the landscape-item-portrait style for both
     * orientations.
     */
    @Override
    public final Object get() {
        LiteConverterUtil converterUtil = (LiteConverterUtil) this.activityProvider.get();
        // factoryProvider must be a ToggleConverterWrapperFactoryProvider, or this cast throws
        // ClassCastException.
        ObjectProvider provider = ((ToggleConverterWrapperFactoryProvider) factoryProvider).converterProvider;
        ToggleConverterWrapperFactory actionFactory = new ToggleConverterWrapperFactory(provider);
        return new EventItemConverter(converterUtil, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION, actionFactory);
    }
}
