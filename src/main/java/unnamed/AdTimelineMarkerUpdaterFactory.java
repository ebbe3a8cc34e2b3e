/*
 * Provides a new AdTimelineMarkerUpdater on each get(), so each updater keeps its own lastMarkers
 * and always publishes its first cue change, whatever other updaters have done.
 */
package unnamed;

public final class AdTimelineMarkerUpdaterFactory implements Provider2 {
    private final InjectProvider presenterProvider;

    public AdTimelineMarkerUpdaterFactory(InjectProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new AdTimelineMarkerUpdater(presenterProvider);
    }
}
