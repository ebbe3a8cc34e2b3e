/*
 * Pushes the payload of a browse response's endpoint into the peer's placeholder view. A missing
 * endpoint falls back to the default instance. The payload is cast and used only when the
 * endpoint's kind equals one fixed value; otherwise the view gets NamedMessage's default instance.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseCommandRunnable implements Runnable {
    public final MainActivityPeer peer;
    public final BrowseResponseModel response;

    public BrowseCommandRunnable(MainActivityPeer mainActivityPeer, BrowseResponseModel browseResponseModel) {
        this.peer = mainActivityPeer;
        this.response = browseResponseModel;
    }

    @Override
    public final void run() {
        PlaybackView playbackView = this.peer.placeholderView;
        ResponseEndpoint responseEndpoint = this.response.response.endpoint;
        if (responseEndpoint == null) {
            responseEndpoint = ResponseEndpoint.defaultInstance;
        }
        playbackView.setContent(responseEndpoint.kind == 152863891 ? (NamedMessage) responseEndpoint.payload : NamedMessage.DEFAULT_INSTANCE);
    }
}
