/*
 * Receives the outcome of a watch-next load: the loaded response with its requested video id,
 * errors, status codes and completion.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public interface WatchNextLoadListener {
    void onComplete();

    void onError(CaptionEvent error);

    void onStatus(int status);

    void onWatchNextError(CaptionEvent error);

    void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String requestedVideoId);
}
