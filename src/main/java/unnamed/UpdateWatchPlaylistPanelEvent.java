/*
 * Value event carrying one non-null WatchNextResponseModel. Equality accepts any
 * WatchPlaylistPanelEvent subtype with an equal model, and hashCode and toString derive from the
 * model alone.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class UpdateWatchPlaylistPanelEvent extends WatchPlaylistPanelEvent {
    private final WatchNextResponseModel watchNextResponseModel;

    public UpdateWatchPlaylistPanelEvent(WatchNextResponseModel watchNextResponseModel) {
        // Rejecting null up front lets equals, hashCode and toString dereference the model without
        // checks.
        if (watchNextResponseModel == null) {
            throw new NullPointerException("Null watchNextResponseModel");
        }
        this.watchNextResponseModel = watchNextResponseModel;
    }

    @Override
    public final WatchNextResponseModel getWatchNextResponseModel() {
        return this.watchNextResponseModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof WatchPlaylistPanelEvent) {
                WatchPlaylistPanelEvent watchPlaylistPanelEvent = (WatchPlaylistPanelEvent) obj;
                return this.watchNextResponseModel.equals(watchPlaylistPanelEvent.getWatchNextResponseModel());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the single field; equal models give equal hashes, matching
        // equals.
        return this.watchNextResponseModel.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "UpdateWatchPlaylistPanelEvent{watchNextResponseModel=" + this.watchNextResponseModel.toString() + "}";
    }
}
