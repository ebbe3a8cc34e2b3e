/*
 * Provider that, on each get(), reads the current AdPlaybackState from the injected source and
 * wraps it in a new AdConfigHolder.
 */
package unnamed;

public final class AdConfigProvider implements Provider2 {
    
    private final InjectProvider source;
    
    public AdConfigProvider(InjectProvider adConfigSource) {
        source = adConfigSource;
    }

    @Override
    public final Object get() {
        AdPlaybackState newAdConfig = (AdPlaybackState) source.get();
        return new AdConfigHolder(newAdConfig);
    }
}
