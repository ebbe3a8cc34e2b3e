/*
 * Each get() returns a new LazyStreamingSettings over the same injected provider, so the adapter
 * cache is per returned instance.
 */
package unnamed;

public final class LazyStreamingSettingsProvider implements Provider2 {
    private final InjectProvider provider;

    public LazyStreamingSettingsProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new LazyStreamingSettings(this.provider);
    }
}
