/*
 * Holds the remote playback controls service; ServiceEventConsumer reads it on each event.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.RemotePlaybackControlsService;

public final class ServiceHolder2
{
    public final RemotePlaybackControlsService service;

    public ServiceHolder2(final RemotePlaybackControlsService service) {
        this.service = service;
    }
}
