/*
 * Builds a new ThemeConverter on each get call, passing it the LiteConverterUtil from the injected
 * provider; the cast throws if the provider yields any other type.
 */
package unnamed;

public final class ThemeConverterProvider implements Provider2 {

    public ThemeConverterProvider(final InjectProvider ref){

        this.provider = ref;
    }

    @Override
    public final Object get() {
        LiteConverterUtil liteConverterUtil =
                ((LiteConverterUtil) this.provider.get());
        return new ThemeConverter(liteConverterUtil);
    }

    private final InjectProvider provider;
}
