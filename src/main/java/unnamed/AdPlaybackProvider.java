/*
 * Builds a new AdFactory on each get() from three providers, each queried once per call in order:
 * a TimeSource, a ConfigHolder of ad settings and an InnerTube response parser. Nothing is cached,
 * so every call yields a separate factory.
 */
package unnamed;

public final class AdPlaybackProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider adSettingsProvider;
    private final InjectProvider parserProvider;

    public AdPlaybackProvider(InjectProvider clockProvider, InjectProvider adSettingsProvider, InjectProvider parserProvider) {
        this.clockProvider = clockProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public final Object get() {
        return new AdFactory(
                (TimeSource) clockProvider.get(),
                (ConfigHolder) adSettingsProvider.get(),
                (InnerTubeResponseParser) parserProvider.get()
        );
    }
}
