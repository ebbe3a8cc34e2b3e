/*
 * Feeds a browse response's endpoint payload to the placeholder view through setData. A null
 * endpoint becomes the default instance, and the payload is taken as a DataRenderer only for one
 * fixed kind value; any other kind gives DataRenderer's default instance.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseEndpointRunnable implements Runnable {
    public final MainActivityPeer peer;
    public final BrowseResponseModel response;

    public BrowseEndpointRunnable(MainActivityPeer mainActivityPeer, BrowseResponseModel browseResponseModel) {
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
        playbackView.setData(responseEndpoint.kind == 141221048 ? (DataRenderer) responseEndpoint.payload : DataRenderer.defaultInstance);
    }
}
