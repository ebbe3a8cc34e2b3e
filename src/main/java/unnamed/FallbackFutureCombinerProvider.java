/*
 * Builds a new FallbackFutureCombiner on every get(), reading AppComponents from the injected
 * provider at that call.
 */
package unnamed;

public final class FallbackFutureCombinerProvider implements Provider2 {
    private final InjectProvider settingsProvider;

    public FallbackFutureCombinerProvider(InjectProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        AppComponents settings = (AppComponents) settingsProvider.get();
        return new FallbackFutureCombiner(settings);
    }
}
