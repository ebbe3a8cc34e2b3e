/*
 * Stores the watch-next response, passes it on through deliverWatchNextResult, then calls
 * maybeDeliverResults. The response is in place before either delivery step reads loader state.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextLoadedDeliverConsumer implements ResultConsumer {
    public final PlayerRequestRunnable loader;

    public WatchNextLoadedDeliverConsumer(PlayerRequestRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        this.loader.watchNextResponse = (WatchNextResponseModel) obj;
        this.loader.deliverWatchNextResult();
        this.loader.maybeDeliverResults();
    }
}
