/*
 * Yields true only for a CastIconState whose awareness state is HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
 * every other awareness state gives false.
 */
package unnamed;

public final class IsPlaybackActiveMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        CastIconState state = (CastIconState) object;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return state.awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
    }
}
