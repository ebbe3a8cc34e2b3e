/*
 * Returns the CueRangeRegistry that getSettings() gives for the context component, failing with
 * NullPointerException if either is null.
 */
package unnamed;

public final class PlaybackNodeProvider implements Provider2 {
    public final InjectProvider nodeProvider;

    public PlaybackNodeProvider(InjectProvider nodeProvider) {
        this.nodeProvider = nodeProvider;
    }

    @Override
    public final Object get() {
        // Reads the wrapped ParentNodeProvider's parentProvider directly, with the same casts and
        // checks as its get(); nodeProvider must be a ParentNodeProvider.
        ContextComponent contextComponent = (ContextComponent) (PlaybackSessionAccessor) ((ParentNodeProvider) nodeProvider).parentProvider.get();
        contextComponent.getClass();

        CueRangeRegistry cueRangeRegistry = contextComponent.getSettings();
        cueRangeRegistry.getClass();

        return cueRangeRegistry;
    }
}
