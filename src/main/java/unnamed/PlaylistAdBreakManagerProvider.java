/*
 * Supplies a new PlaylistAdBreakManager on each get call, built from the AppComponents that the
 * injected provider returns at that moment.
 */
package unnamed;

public final class PlaylistAdBreakManagerProvider implements Provider2 {
    private final InjectProvider componentsProvider;

    public PlaylistAdBreakManagerProvider(InjectProvider componentsProvider) {
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        AppComponents components = (AppComponents) this.componentsProvider.get();
        return new PlaylistAdBreakManager(components);
    }
}
