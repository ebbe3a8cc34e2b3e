/*
 * Hands each StreamingWatchRequest to the router's fetchFromRequest, along with the flag captured
 * at construction.
 */
package unnamed;

import com.google.common.base.Function;

public final class StreamingRequestRouter implements Function {
    public final PlaybackSourceRouter playerLoader;
    public final boolean flag;

    public StreamingRequestRouter(PlaybackSourceRouter playerLoader, boolean flag) {
        this.playerLoader = playerLoader;
        this.flag = flag;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        // A non-request input throws ClassCastException before fetchFromRequest runs.
        return this.playerLoader.fetchFromRequest((StreamingWatchRequest) obj, this.flag);
    }
}
