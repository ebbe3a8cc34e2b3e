/*
 * Injection factory that returns a new ToggleConverterWrapperFactory around the same converter
 * provider on each get call.
 */
package unnamed;

public final class ToggleConverterWrapperFactoryProvider implements Provider2 {

    public final InjectProvider converterProvider;

    public ToggleConverterWrapperFactoryProvider(InjectProvider toggleConverterProvider) {
        converterProvider = toggleConverterProvider;
    }

    @Override
    public final Object get() {
        return new ToggleConverterWrapperFactory(converterProvider);
    }
}
