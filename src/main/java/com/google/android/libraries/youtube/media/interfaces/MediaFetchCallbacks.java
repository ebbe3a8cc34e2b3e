package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

/**
 * What the media fetch layer asks of the player: network state, prefetch and network priority
 * changes, the client info and the current playback position.
 */
public abstract class MediaFetchCallbacks {
    public abstract boolean isNetworkActive();

    public abstract void prefetch(boolean prefetch);

    public abstract void acquireNetworkPriority(boolean acquire);

    public abstract InnertubeContext$ClientInfo getClientInfo();

    public abstract Time getCurrentPlaybackPosition();
}
