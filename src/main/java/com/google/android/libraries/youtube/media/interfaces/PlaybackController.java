package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * One playback queued in the media fetch controller: it is told which formats may and should be
 * fetched, the playback rate, the prefetch duration and what the device supports.
 */
public abstract class PlaybackController {
    public abstract void setAuthorizedFormats(ArrayList authorizedFormats);

    public abstract void setSelectedVideoFormats(ArrayList videoFormats);

    public abstract void setSelectedAudioFormats(ArrayList audioFormats);

    public abstract void setSelectedCaptionFormats(ArrayList captionFormats);

    public abstract void setEnabledTracks(ArrayList enabledTracks);

    public abstract void setPlaybackRate(float playbackRate);

    public abstract void setAdditionalPrefetchDuration(Time duration);

    public abstract void setHdHdrSupported(boolean supported);

    public abstract void setHasMediaView(boolean hasMediaView);

    public abstract void setCuePointDataProvider(CuePointDataProviderWrapper cuePointDataProvider);

    public abstract void onOnesieMediaDone();

    /** Tells the controller that the live stream has ended. */
    public abstract void setLiveIsEnded();

    /** Reports a media parse failure of the given video to the controller. */
    public abstract void reportParseError(String videoId, QoeError qoeError);
}
