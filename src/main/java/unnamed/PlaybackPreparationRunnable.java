/*
 * Prepares playback on a SabrPlaybackDelegate. It marks the manager as started, pushes the user
 * preferences to the fetch controller, and reads experiment flag 45852418 to decide when track
 * selection is refreshed and whether media capabilities are applied. When a playback controller
 * exists, it discards buffered data after the current segment and sets the selected audio formats;
 * if updateVideoFormats is set, it also clears video buffers and sets the video formats. The
 * wrapped PrefetchEnabledRunnable runs last, and only when a controller exists and a
 * track-selection update returned a non-empty result.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final class PlaybackPreparationRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final PlaybackAgnosticUserPreferences userPreferences;
    public final SabrPlaybackDelegate controller;
    public final boolean updateVideoFormats;
    public final StreamRequest request;

    public PlaybackPreparationRunnable(MediaFetchManager manager, PlaybackAgnosticUserPreferences userPreferences, SabrPlaybackDelegate controller, boolean updateVideoFormats, StreamRequest request) {
        this.manager = manager;
        this.userPreferences = userPreferences;
        this.controller = controller;
        this.updateVideoFormats = updateVideoFormats;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        // hasStarted is set before the preferences are pushed. When sabrEnabled is also set,
        // PreferencesFallbackRunnable reads this flag and skips its own push.
        manager.hasStarted = true;
        manager.mediaFetchController.setPlaybackAgnosticUserPreferences(this.userPreferences);
        StreamRequest request = this.request;
        // The prefetch task is built here but runs only at the end, after the formats have been
        // set.
        Runnable prefetchTask = TaskWrapper.wrap(new PrefetchEnabledRunnable(manager, request));
        SabrPlaybackDelegate controller = this.controller;
        FlagValues flagValues = controller.playerState.playerSettings.secondaryFlags;
        if (flagValues.startOffset + 373 >= 0) {
            boolean flagsEnabled = FlagsHolder.state.enabled;
        }
        boolean flagsEnabled = FlagsHolder.state.enabled;
        ConfigState configState = flagValues.configSource;
        boolean runPrefetch = false;
        boolean applyCapabilities;
        // Without a config source the flag counts as false, so capabilities are never applied.
        if (configState != null) {
            PlayerResponse playerResponse;
            if (configState.cachedConfig == null) {
                bvkf configStream = configState.configStream;
                Object defaultResponse = PlayerResponse.DEFAULT;
                BlockingObserver subscriber = new FirstValueObserver();
                // Blocks until the config stream delivers its first value.
                configStream.i(subscriber);
                Object value = subscriber.blockingGet();
                playerResponse = (PlayerResponse) (value != null ? value : defaultResponse);
            } else {
                playerResponse = configState.cachedConfig;
            }
            ExperimentConfig experimentConfig = playerResponse.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag counts as true only when it is present, its value case is 1 and its Boolean
            // value is true; every other case gives false.
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45852418L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                applyCapabilities = ((Boolean) flag.value).booleanValue();
            } else {
                applyCapabilities = false;
            }
        } else {
            applyCapabilities = false;
        }
        // When capabilities are not applied, updateSelectedTracks runs here, even if there is no
        // playback controller; a non-empty result marks the prefetch to run.
        if (!applyCapabilities && !controller.updateSelectedTracks().isEmpty()) {
            runPrefetch = true;
        }
        PlaybackController playbackController = controller.playbackController;
        if (playbackController != null) {
            controller.discardBufferAfterCurrentSegment();
            if (applyCapabilities) {
                // With capabilities applied, track selection is updated only now, after the buffer
                // discard. Its result alone decides whether the prefetch runs.
                runPrefetch = !controller.updateSelectedTracks().isEmpty();
                controller.applyMediaCapabilities(playbackController);
            }
            boolean updateVideoFormats = this.updateVideoFormats;
            // Audio formats are always sent. Video formats are sent only when updateVideoFormats
            // is true, and only after the video buffers are cleared with the reason audio_change.
            playbackController.setSelectedAudioFormats(controller.playerState.getPlayerSettings().getSelectedAudioFormats());
            if (updateVideoFormats) {
                controller.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "audio_change");
                playbackController.setSelectedVideoFormats(controller.playerState.getPlayerSettings().getSelectedVideoFormats());
            }
            if (runPrefetch) {
                prefetchTask.run();
            }
        }
    }
}
