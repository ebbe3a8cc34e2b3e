/*
 * Builds a new YouTubeFontProvider on every get. The font loader provider is wrapped by
 * LazyInstances.wrap into the Lazy that the provider expects, and the flag values are fetched
 * once, when the provider is built.
 */
package unnamed;

public final class YouTubeFontProviderFactory implements Provider2 {
    private final InjectProvider fontLoaderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public YouTubeFontProviderFactory(InjectProvider fontLoaderProvider, InjectProvider contextProvider, InjectProvider settingsProvider) {
        this.fontLoaderProvider = fontLoaderProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new YouTubeFontProvider(LazyInstances.wrap(this.fontLoaderProvider), ((bufy) this.contextProvider).a.a, ((FlagsProvider) this.settingsProvider).get());
    }
}
