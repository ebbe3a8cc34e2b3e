/*
 * Holds a reference to the remote playback controls service for code that needs it.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.RemotePlaybackControlsService;

public final class ServiceHolder
{
    public final RemotePlaybackControlsService service;

    public ServiceHolder(final RemotePlaybackControlsService service) {
        this.service = service;
    }
}
