/*
 * Builds a new BufferingStateTracker per call, using the controls overlay taken from the injected
 * provider as its PositionTracker.
 */
package unnamed;

public final class BufferingStateTrackerFactory implements Provider2 {
    private final InjectProvider streamProvider;

    public BufferingStateTrackerFactory(InjectProvider provider) {
        this.streamProvider = provider;
    }

    @Override
    public final Object get() {
        // The casts require a ControlsOverlayProvider whose source yields an
        // UnpluggedPlayerControlsOverlayImpl; any other type throws ClassCastException.
        UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl) ((ControlsOverlayProvider) this.streamProvider).source.get();
        int i = UnpluggedPlayerControlsOverlayImpl.ZERO;
        // getClass() acts as a null check on the overlay.
        unpluggedPlayerControlsOverlayImpl.getClass();
        PositionTracker positionTracker = unpluggedPlayerControlsOverlayImpl;
        return new BufferingStateTracker(positionTracker);
    }
}
