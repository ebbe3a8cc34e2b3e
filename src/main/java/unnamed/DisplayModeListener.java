/*
 * Keeps a presenter's layout state in step with each PlayerMode it receives. FULLSCREEN and
 * PICTURE_IN_PICTURE mean fullscreen, and MINIMIZED and COLLAPSED mean minimized. Each time either
 * flag actually changes, it publishes an ImageSize event to the host's event sink and then
 * notifies the state's observers. The event carries the previous and new layout, the video size,
 * whether the surface is active, and the flagged value and tag.
 */
package unnamed;

public final class DisplayModeListener implements ValueConsumer {
    public final PlayerPresenter presenter;

    public DisplayModeListener(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PlayerMode mode = (PlayerMode) obj;
        boolean fullscreen = mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE;
        PlayerLayoutState state = this.presenter.layoutState;
        // Only a change publishes anything; receiving the same mode again leaves the state and
        // observers untouched.
        if (fullscreen != state.fullscreen) {
            state.fullscreen = fullscreen;
            VideoSize size = state.getVideoSize();
            LayoutMode previous = state.getLastLayout();
            // Fullscreen outranks minimized: if both flags are true, the new layout is FULLSCREEN.
            LayoutMode newMode = state.fullscreen ? LayoutMode.FULLSCREEN : state.minimized ? LayoutMode.MINIMIZED : LayoutMode.DEFAULT;
            int width = size.width;
            int height = size.height;
            PlayerSurface surface = state.surface;
            SurfaceState surfaceState;
            // active is false when there is no surface or no surface state. The surface must be a
            // PlayerSurfaceImpl, or the cast throws.
            boolean active = surface != null && (surfaceState = ((PlayerSurfaceImpl) surface).surfaceState) != null && surfaceState.isActive();
            boolean flagged = state.flagged;
            String tag = state.tag;
            state.host.eventSink.publish(new ImageSize(previous, newMode, width, height, active, flagged, tag));
            state.observable.notifyObservers();
        }
        // This check runs after fullscreen has been updated. Example: going from FULLSCREEN to
        // MINIMIZED first publishes DEFAULT, because minimized is still false at that point, and
        // then publishes MINIMIZED, for two events in total.
        boolean minimized = mode == PlayerMode.MINIMIZED || mode == PlayerMode.COLLAPSED;
        if (state.minimized != minimized) {
            state.minimized = minimized;
            VideoSize size = state.getVideoSize();
            LayoutMode previous = state.getLastLayout();
            LayoutMode newMode = state.fullscreen ? LayoutMode.FULLSCREEN : state.minimized ? LayoutMode.MINIMIZED : LayoutMode.DEFAULT;
            int width = size.width;
            int height = size.height;
            PlayerSurface surface = state.surface;
            SurfaceState surfaceState;
            boolean active = surface != null && (surfaceState = ((PlayerSurfaceImpl) surface).surfaceState) != null && surfaceState.isActive();
            boolean flagged = state.flagged;
            String tag = state.tag;
            state.host.eventSink.publish(new ImageSize(previous, newMode, width, height, active, flagged, tag));
            state.observable.notifyObservers();
        }
    }
}
