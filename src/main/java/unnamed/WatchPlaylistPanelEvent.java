/*
 * Base event type whose subclasses expose a WatchNextResponseModel.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public abstract class WatchPlaylistPanelEvent {
    public abstract WatchNextResponseModel getWatchNextResponseModel();
}
