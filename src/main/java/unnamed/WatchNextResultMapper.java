/*
 * Extracts the end-screen PlayerStateMessage from a watch-next response and substitutes the
 * default instance when there is none, so the result is never null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResultMapper implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        // A null response throws NullPointerException.
        obj.getClass();
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        PlayerStateMessage endScreen = WatchNextHelper.getEndScreen(watchNextResponseModel);
        if (endScreen == null) {
            endScreen = PlayerStateMessage.DEFAULT_INSTANCE;
            endScreen.getClass();
        }
        return endScreen;
    }
}
