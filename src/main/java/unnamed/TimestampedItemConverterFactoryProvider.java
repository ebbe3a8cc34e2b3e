package unnamed;

/**
 * Each get returns a new TimestampedItemConverterFactory over the same three providers. The fields
 * are public so TimestampedItemConverterProvider can read them.
 */
public final class TimestampedItemConverterFactoryProvider implements DaggerFactory {
    public final DaggerProvider contextProvider;
    public final DaggerProvider actionHandlersProvider;
    public final DaggerProvider layoutHelperProvider;

    public TimestampedItemConverterFactoryProvider(DaggerProvider contextProvider, DaggerProvider actionHandlersProvider, DaggerProvider layoutHelperProvider) {
        this.contextProvider = contextProvider;
        this.actionHandlersProvider = actionHandlersProvider;
        this.layoutHelperProvider = layoutHelperProvider;
    }

    @Override
    public final Object get() {
        return new TimestampedItemConverterFactory(contextProvider, actionHandlersProvider, layoutHelperProvider);
    }
}
