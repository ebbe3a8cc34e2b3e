package unnamed;

/**
 * Ignores every message passed to handleMessage, whatever its type or payload.
 */
public final class NoOpListener3 implements TrackSelectionTimeline {
    @Override
    public final void handleMessage(int i, Object obj) {
    }
}
