package com.google.android.libraries.youtube.media.interfaces;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;

/**
 * The media layer's fetch controller: it queues the clips to play, fetches their media and hears
 * about the player's state, the network and the settings. The instance comes from the native
 * library through create, so the native library has to be loaded first.
 */
public abstract class MediaFetchController {
    public abstract void onPlayerState(int state);

    public abstract void onSeek(Time seekTime);

    public abstract void onStuckPlayback();

    public abstract void onAppEnterBackground();

    public abstract void onQueuingStarted();

    public abstract void onQueuingCompleted();

    public abstract void onQueuingCompletedThreadsafe();

    public abstract VideoClipOrError queueVideoClip(PlaybackController playbackController, Time startTime, Time clipStartTime, Time clipEndTime);

    public abstract boolean transitionToQueuedClip(VideoClip videoClip);

    public abstract void truncateQueue(int keepCount);

    public abstract boolean isReadyToStartPlayback(Time startTime, Time currentPosition, Time readahead);

    public abstract void restartPrefetchEvaluation(RestartPrefetchEvaluationSource source);

    public abstract void restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource source);

    public abstract void onHotConfig(MessageLite hotConfig);

    public abstract void onNetworkStatusChange(boolean connected, int networkStatus);

    public abstract void onProxySettingsChange(String proxyHost, int proxyPort);

    public abstract void onViewportSizeChange(ViewportSize viewportSize);

    public abstract void onOnesieTransferEvents(ArrayList events);

    public abstract void setPlaybackAgnosticUserPreferences(PlaybackAgnosticUserPreferences preferences);

    public abstract void setMediaCapabilities(MessageLite mediaCapabilities);

    public abstract void setHdHdrSupported(boolean supported);

    public abstract void setAuthorizedFormats(ArrayList authorizedFormats);

    public abstract long getBandwidthEstimateBytesPerSec();

    public abstract long getBandwidthEstimateBytesPerSecThreadsafe();

    public abstract ArrayList getBandwidthSamples();

    public abstract void stop(boolean immediate);

    /**
     * Creates the native controller. The callbacks, executor and timer factory are the Java side
     * the native controller calls back into; the cold and hot configs are the fetch configs.
     */
    public static native MediaFetchController create(MediaFetchCallbacks callbacks, Executor executor, Object timerFactory, Object netFetch, MessageLite coldConfig, MessageLite hotConfig, ViewportSize viewportSize, MetadataStore metadataStore, String instanceName, Object bandwidthSampleTracker);
}
