package unnamed;

public final class FallbackFutureCombinerProvider implements Provider2 {
    private final Provider4 settingsProvider;

    public FallbackFutureCombinerProvider(Provider4 settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each get builds a new combiner. Nothing is cached.
        AppComponents settings = (AppComponents) settingsProvider.get();
        return new FallbackFutureCombiner(settings);
    }
}
