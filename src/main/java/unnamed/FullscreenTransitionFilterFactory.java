/*
 * Builds a new FullscreenTransitionFilter on each get(). The helper is resolved right away, and
 * callbackProvider is handed over unresolved, because the filter reads it only when it dispatches.
 */
package unnamed;

public final class FullscreenTransitionFilterFactory implements Provider2 {
    private final InjectProvider callbackProvider;
    private final InjectProvider helperProvider;

    public FullscreenTransitionFilterFactory(InjectProvider callbackProvider, InjectProvider helperProvider) {
        this.callbackProvider = callbackProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        VideoStartVolumeTrigger triggerHelper = (VideoStartVolumeTrigger) this.helperProvider.get();
        return new FullscreenTransitionFilter(this.callbackProvider, triggerHelper);
    }
}
