package unnamed;

public final class LazyStreamingSettingsProvider implements bugp {
    private final bugu provider;

    public LazyStreamingSettingsProvider(bugu provider) {
        this.provider = provider;
    }

    /**
     * Returns a new LazyStreamingSettings on every call; each instance caches on its own.
     */
    @Override
    public final Object get() {
        return new LazyStreamingSettings(this.provider);
    }
}
