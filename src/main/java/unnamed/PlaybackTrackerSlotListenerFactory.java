/*
 * Creates a PlaybackTrackerSlotListener on each get(). The slot type set is resolved right away,
 * while the tracker and opportunity providers are handed on unresolved. The tracker provider must
 * be a DelegatingProvider, since the listener casts it when it dispatches.
 */
package unnamed;

public final class PlaybackTrackerSlotListenerFactory implements Provider2 {

    private final InjectProvider trackerProvider;
    private final InjectProvider opportunityProvider;
    private final InjectProvider slotTypesProvider;

    public PlaybackTrackerSlotListenerFactory(InjectProvider trackerProvider, InjectProvider opportunityProvider, InjectProvider slotTypesProvider) {
        this.trackerProvider = trackerProvider;
        this.opportunityProvider = opportunityProvider;
        this.slotTypesProvider = slotTypesProvider;
    }

    @Override
    public final Object get() {
        SlotTypeSet slotTypes = (SlotTypeSet) slotTypesProvider.get();
        return new PlaybackTrackerSlotListener(
                trackerProvider,
                opportunityProvider,
                slotTypes);
    }
}
