/*
 * Provider that stores the context, action handler and layout helper providers and returns a new
 * TimestampedItemConverterFactory built from them on every get call.
 * TimestampedItemConverterProvider reads these public fields directly.
 */
package unnamed;

public final class TimestampedItemConverterFactoryProvider implements Provider2 {
    public final InjectProvider contextProvider;
    public final InjectProvider actionHandlersProvider;
    public final InjectProvider layoutHelperProvider;

    public TimestampedItemConverterFactoryProvider(InjectProvider contextProvider, InjectProvider actionHandlersProvider, InjectProvider layoutHelperProvider) {
        this.contextProvider = contextProvider;
        this.actionHandlersProvider = actionHandlersProvider;
        this.layoutHelperProvider = layoutHelperProvider;
    }

    @Override
    public final Object get() {
        return new TimestampedItemConverterFactory(contextProvider, actionHandlersProvider, layoutHelperProvider);
    }
}
