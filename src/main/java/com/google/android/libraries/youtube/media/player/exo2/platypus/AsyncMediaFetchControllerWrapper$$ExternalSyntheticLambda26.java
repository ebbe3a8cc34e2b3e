/*
 * Runnable that applies new user preferences and a changed track selection to a
 * SabrPlaybackDelegate. It sets the preferences on the fetch controller and refreshes the
 * delegate's track selection. If the delegate has a playback controller, it resets or clears the
 * audio buffers and pushes the selected audio formats. When the video changed too, it also clears
 * the video buffers and pushes the video formats. Last, it runs the flag-gated state report, but
 * only when the refreshed selection is non-empty. Without a playback controller, only the
 * preferences and the refresh take effect.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.TaskWrapper;
import unnamed.TrackConfig;
import unnamed.TrackType;
import unnamed.VideoPlaybackState;
import unnamed.bvkf;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda26 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ PlaybackAgnosticUserPreferences preferences;
    public final /* synthetic */ SabrPlaybackDelegate controllerWrapper;
    public final /* synthetic */ boolean videoChanged;
    public final /* synthetic */ VideoPlaybackState state;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda26(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackAgnosticUserPreferences playbackAgnosticUserPreferences, SabrPlaybackDelegate playbackControllerWrapper, boolean z, VideoPlaybackState videoPlaybackState) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.preferences = playbackAgnosticUserPreferences;
        this.controllerWrapper = playbackControllerWrapper;
        this.videoChanged = z;
        this.state = videoPlaybackState;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        asyncMediaFetchControllerWrapper.fetchController.setPlaybackAgnosticUserPreferences(this.preferences);
        // Built before the refresh and holding the state captured at construction. It is run at
        // the very end or not at all.
        Runnable stateUpdate = TaskWrapper.wrap(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda15(asyncMediaFetchControllerWrapper, this.state));
        SabrPlaybackDelegate playbackControllerWrapper = this.controllerWrapper;
        // refreshTrackSelection is called even when there is no playback controller, and only
        // whether its result is empty is kept.
        boolean isEmpty = playbackControllerWrapper.refreshTrackSelection().isEmpty();
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        if (playbackController != null) {
            LazyValue hotConfigsValue = playbackControllerWrapper.session.configStore.configHolder.hotConfigs;
            HotConfigs hotConfigs;
            // Uses the cached LazyValue when set. Otherwise it waits for the stream's first value
            // through blockingGet, with HotConfigs.DEFAULT_INSTANCE as the fallback for a null
            // result. Unlike the media-view task, no try block wraps the subscribe here.
            if (hotConfigsValue.value == null) {
                bvkf stream = hotConfigsValue.stream;
                Object fallback = HotConfigs.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                stream.i(observer);
                Object result = observer.blockingGet();
                hotConfigs = (HotConfigs) (result != null ? result : fallback);
            } else {
                hotConfigs = hotConfigsValue.value;
            }
            ExperimentConfig d = hotConfigs.clientConfig;
            if (d == null) {
                d = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Audio is reset at a position, rather than cleared, only when flag 45721040 is
            // present with valueCase 1 and a true Boolean and the track config has at least one
            // entry. Otherwise the audio buffers are cleared with reason track_change.
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(d.flags).get(45721040L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                TrackConfig trackConfig = playbackControllerWrapper.session.videoData.response.trackConfig;
                if ((trackConfig == null ? TrackConfig.DEFAULT_INSTANCE : trackConfig).entries.size() > 0) {
                    // Only this branch calls stopFetches; the clearBuffers branches do not.
                    playbackControllerWrapper.stopFetches();
                    BufferManagerImpl bufferManager = playbackControllerWrapper.bufferManager;
                    MediaPushMediaSource mediaPushMediaSource = playbackControllerWrapper.mediaSource;
                    TrackType trackType = TrackType.TRACK_TYPE_AUDIO;
                    long j = mediaPushMediaSource.currentPositionUs;
                    // The LazyValue is read again, so it uses the cached value if one is set by
                    // now and otherwise subscribes and waits again.
                    LazyValue hotConfigsValue2 = playbackControllerWrapper.session.configStore.configHolder.hotConfigs;
                    HotConfigs hotConfigs2;
                    if (hotConfigsValue2.value == null) {
                        bvkf stream = hotConfigsValue2.stream;
                        Object fallback = HotConfigs.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        stream.i(observer);
                        Object result = observer.blockingGet();
                        hotConfigs2 = (HotConfigs) (result != null ? result : fallback);
                    } else {
                        hotConfigs2 = hotConfigsValue2.value;
                    }
                    ExperimentConfig d2 = hotConfigs2.clientConfig;
                    if (d2 == null) {
                        d2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag configValue2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(d2.flags).get(45721497L);
                    // The flag holds milliseconds; positions are in microseconds.
                    long offsetMs = configValue2 != null && configValue2.valueCase == 2 ? ((Long) configValue2.value).longValue() : 0L;
                    // The offset from flag 45721497 (valueCase 2 read as a Long, else 0) is added
                    // to the media source's current position. For example, a position of
                    // 10,000,000 µs and a flag of 250 gives a reset at 10,250,000 µs. Without the
                    // flag, the reset is at the current position.
                    bufferManager.resetTrack(trackType, j + offsetMs * 1000L);
                } else {
                    playbackControllerWrapper.clearBuffers(TrackType.TRACK_TYPE_AUDIO, "track_change");
                }
            } else {
                playbackControllerWrapper.clearBuffers(TrackType.TRACK_TYPE_AUDIO, "track_change");
            }
            boolean z = this.videoChanged;
            // Audio formats are pushed whether the audio buffers were reset or cleared.
            // videoChanged only adds the video step.
            playbackController.setSelectedAudioFormats(playbackControllerWrapper.session.formatSelection().audioFormats());
            if (z) {
                // Video buffers are cleared with reason audio_change before the new video formats
                // are set, the same order as the audio handling above.
                playbackControllerWrapper.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "audio_change");
                playbackController.setSelectedVideoFormats(playbackControllerWrapper.session.formatSelection().videoFormats());
            }
            // An empty refresh result skips the report entirely, so the listener receives neither
            // the state nor null.
            if (!isEmpty) {
                stateUpdate.run();
            }
        }
    }
}
