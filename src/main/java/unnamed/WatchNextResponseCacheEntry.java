/*
 * Pairs a watch-next response with an expired flag that starts false; the model is fixed, while
 * the flag is public and mutable.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseCacheEntry {
    public final WatchNextResponseModel model;
    public boolean expired;

    public WatchNextResponseCacheEntry(WatchNextResponseModel model) {
        this.model = model;
        this.expired = false;
    }
}
