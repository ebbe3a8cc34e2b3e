/*
 * Creates a new ThemeHeaderConverter on each get() with a ConverterHelper from the injected
 * provider; any other value makes the cast throw ClassCastException.
 */
package unnamed;

public final class ThemeHeaderConverterProvider implements Provider2 {
    private final InjectProvider headerProvider;

    public ThemeHeaderConverterProvider(InjectProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        ConverterHelper converterHelper = (ConverterHelper) this.headerProvider.get();
        return new ThemeHeaderConverter(converterHelper);
    }
}
