/*
 * Creates a new ThemedSearchConverter on each get call, calling both injected providers every time
 * for the theme helper and the client config.
 */
package unnamed;

public final class ThemedSearchConverterFactory implements Provider2 {
    private final InjectProvider themeHelperProvider;
    private final InjectProvider experimentFlagsProvider;

    public ThemedSearchConverterFactory(InjectProvider paramProvider1, InjectProvider paramProvider2) {

        this.themeHelperProvider = paramProvider1;
        this.experimentFlagsProvider = paramProvider2;
    }

    @Override
    public Object get() {
        // A provider that returns some other type fails this cast with ClassCastException.
        LiteConverterUtil provider1 = (LiteConverterUtil) themeHelperProvider.get();

        ClientConfig2 provider2 = (ClientConfig2) experimentFlagsProvider.get();

        return new ThemedSearchConverter(provider1, provider2);
    }
}
