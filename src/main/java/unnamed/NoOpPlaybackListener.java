/*
 * Implements the player-created callback as an empty method, so it ignores every call.
 */
package unnamed;

public final class NoOpPlaybackListener implements PlaybackListener3 {
    public NoOpPlaybackListener() {
    }

    @Override
    public final void onPlayerCreated(BrowseContext BrowseContext) {
    }
}
