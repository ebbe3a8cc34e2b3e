/*
 * Stores the watch-next response on the loader before calling completeRequest with the fixed
 * completeNow flag, so completeRequest finds the response already in place.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextLoadedConsumer2 implements ValueConsumer {
    public final boolean completeNow;
    public final PlayerRequestRunnable loader;

    public WatchNextLoadedConsumer2(PlayerRequestRunnable loader, boolean completeNow) {
        this.loader = loader;
        this.completeNow = completeNow;
    }

    @Override
    public final void accept(Object obj) {
        this.loader.watchNextResponse = (WatchNextResponseModel) obj;
        this.loader.completeRequest(this.completeNow);
    }
}
