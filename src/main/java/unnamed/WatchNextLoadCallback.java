/*
 * Success callback for a Watch Next load. It clears the remote player's pending request if that
 * request is still for this video. When the response has a playlist header, it also posts a panel
 * update and stores the response in the player's watch-next store.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextLoadCallback implements ResultConsumer {
    public final MdxServerQueueFetcher fetcher;
    public final RemotePlayerOwnerHolder queueHolder;
    public final MdxPlaybackDescriptor video;

    public WatchNextLoadCallback(MdxServerQueueFetcher fetcher, RemotePlayerOwnerHolder queueHolder, MdxPlaybackDescriptor video) {
        this.fetcher = fetcher;
        this.queueHolder = queueHolder;
        this.video = video;
    }

    @Override
    public final void accept(Object value) {
        WatchNextResponseModel response = (WatchNextResponseModel) value;
        baso defaultMarker = bate.a;
        MdxRemotePlayer requester = this.queueHolder.owner;
        MdxPlaybackDescriptor qr = requester.pendingRequest;

        // The pending request is cleared before the header check, so a response without a header
        // still ends the request.
        if(this.video.equals(qr)) {
            requester.pendingRequest = null;
        }

        if(response.playlistHeader != null) {
            MdxServerQueueFetcher fetcher = this.fetcher;
            fetcher.streamingSettings.getStreamingSettings().post(new UpdateWatchPlaylistPanelEvent(response));

            // The player is resolved from the app component only on this path; an unset delegate
            // throws IllegalStateException.
            AppComponentHolder context = (AppComponentHolder) ((AppComponentSource) fetcher.appProvider).componentProvider.get();
            AppComponent component = (AppComponent) context.component;
            DelegatingProvider delegatingProvider = (DelegatingProvider) component.scrollHolder;
            if(delegatingProvider.delegate == null) {
                throw new IllegalStateException();
            } else {
                InjectProvider lazyProvider = delegatingProvider.delegate;
                Player impl = (Player) lazyProvider.get();
                impl.getClass();
                impl.watchNextStore.store(response);
            }
        }
    }
}
