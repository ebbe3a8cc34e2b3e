/*
 * Maps a CastIconState to true only when its awareness state is HAS_ACTIVE_DEVICE_WITH_PLAYBACK,
 * otherwise false.
 */
package unnamed;

public final class HasActivePlaybackMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        CastIconState state = (CastIconState) object;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return state.awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
    }
}
