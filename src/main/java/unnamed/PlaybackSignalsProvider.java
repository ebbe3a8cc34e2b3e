/*
 * Provider that returns a new PlaybackSignals on each get call. The module provider must be a
 * ModuleHolder, or the cast in get throws.
 */
package unnamed;

public final class PlaybackSignalsProvider implements Provider2 {
    private final ModuleProvider moduleProvider;

    public PlaybackSignalsProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ComponentModule module = ((ModuleHolder) this.moduleProvider).module;
        return new PlaybackSignals();
    }
}
