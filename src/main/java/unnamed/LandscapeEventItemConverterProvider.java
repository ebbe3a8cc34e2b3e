/*
 * Wires an EventItemConverter the same way as EventItemConverterProvider, except that both
 * orientation styles are LANDSCAPE_ITEM_PORTRAIT_ORIENTATION. As a result, only the ids copied
 * into each item's builder differ. activityProvider.get() is called, and a new converter built, on
 * each get() call.
 */
package unnamed;

/**
 * @see ToggleConverterWrapperFactoryProvider
 * @see LiteConverterUtil
 */
public final class LandscapeEventItemConverterProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider factoryProvider;

    public LandscapeEventItemConverterProvider(InjectProvider activityProvider, InjectProvider toggleConverterWrapperFactoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = toggleConverterWrapperFactoryProvider;
    }
    @Override
    public final Object get() {
        // Throws ClassCastException if the first provider yields anything but a LiteConverterUtil.
        LiteConverterUtil converterUtil = (LiteConverterUtil) this.activityProvider.get();
        InjectProvider provider = ((ToggleConverterWrapperFactoryProvider) factoryProvider).converterProvider;
        ToggleConverterWrapperFactory actionFactory = new ToggleConverterWrapperFactory(provider);
        return new EventItemConverter(converterUtil, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION, actionFactory);
    }
}
