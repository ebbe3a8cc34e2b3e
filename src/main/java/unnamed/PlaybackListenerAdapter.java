package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.RemotePlaybackControlsService;

/**
 * Forwards every playback listener callback, whether for connection, playback, queue or metadata
 * changes, to a single notification refresh on the service.
 */
public final class PlaybackListenerAdapter implements MdxPlaybackListener
{
    final RemotePlaybackControlsService service;

    public PlaybackListenerAdapter(final RemotePlaybackControlsService service) {
        this.service = service;
    }

    @Override
    public final void onConnectionChanged() {
        this.service.updateNotification();
    }

    @Override
    public final void onPlaybackChanged() {
        this.service.updateNotification();
    }

    @Override
    public final void onQueueChanged() {
        this.service.updateNotification();
    }

    @Override
    public final void onMetadataChanged() {
        this.service.updateNotification();
    }
}
