/*
 * Maps a WatchNextRequest2 to a new WatchNextResponseModel built from it; any other input type
 * fails the cast.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseMapper4 implements Scheduler3 {
    public WatchNextResponseMapper4() {
    }

    @Override
    public final Object apply(Object obj) {
        return new WatchNextResponseModel((WatchNextRequest2) obj);
    }
}
