package unnamed;

public final class ThemedSearchConverterFactory implements Provider2 {
    private final ProviderRef themeHelperProvider;
    private final ProviderRef experimentFlagsProvider;

    public ThemedSearchConverterFactory(ProviderRef paramProvider1, ProviderRef paramProvider2) {

        this.themeHelperProvider = paramProvider1;
        this.experimentFlagsProvider = paramProvider2;
    }

    /**
     * Each call takes the helper and the flags fresh from their providers and builds a new
     * converter. Nothing is cached.
     */
    @Override
    public Object get() {
        LiteConverterUtil provider1 = (LiteConverterUtil) themeHelperProvider.get();

        ClientConfig2 provider2 = (ClientConfig2) experimentFlagsProvider.get();

        return new ThemedSearchConverter(provider1, provider2);
    }
}
