/*
 * Reacts to video stage changes for a SubtitleController and records each stage as lastStage. A
 * NEW stage clears subtitles, unless flag 45815833 is on and the previous stage was also NEW.
 * Playing or loaded stages pick the main or interstitial player response, and the subtitles are
 * loaded from it or cleared only when that response differs from the current one. Flag 45688015
 * narrows the accepted stages to VIDEO_PLAYING and INTERSTITIAL_PLAYING; otherwise PLAYBACK_LOADED
 * is accepted as well. Any other stage is ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Objects;

public final class SubtitleStageListener implements ValueConsumer {
    public final SubtitleController controller;

    public SubtitleStageListener(final SubtitleController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(final Object o) {
        final VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent)o;
        final VideoStage stage = videoStageChangedEvent.stage;
        final SubtitleController controller = this.controller;
        final VideoStage previousStage = controller.lastStage;
        // lastStage is updated before any early return, so the next event compares against this
        // stage even when nothing else happens.
        controller.lastStage = stage;
        final VideoStage newStage = VideoStage.NEW;
        ExperimentFlag keepFlag = null;
        PlayerResponseModel model = null;
        if (stage == newStage) {
            final FlagGroup sink = controller.config.sink;
            if (sink.startOffset + 268 >= 0) {
                final boolean loaded = Flags.state.loaded;
            }
            final boolean loaded = Flags.state.loaded;
            final ConfigSource snapshot = sink.snapshot;
            // With no snapshot the keep flag cannot apply, so subtitles are always cleared on NEW.
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag value = (ExperimentFlag)config.flags.get(45815833L);
                if (value != null) {
                    keepFlag = value;
                }
                // Repeated NEW stages keep the subtitles when the flag is on.
                if (keepFlag != null && keepFlag.valueCase == 1 && (Boolean)keepFlag.value && previousStage == newStage) {
                    return;
                }
            }
            controller.clearSubtitles();
            return;
        }
        final FlagGroup network = controller.config.network;
        if (network.startOffset + 198 >= 0) {
            final boolean loaded = Flags.state.loaded;
        }
        final boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = network.snapshot;
        int i = 0;
        // Leaving this block by break goes on to response selection; a return inside it ignores
        // the event.
        stageCheck: {
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag value = (ExperimentFlag)config.flags.get(45688015L);
                if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                    final VideoStage[] playingStages = { VideoStage.VIDEO_PLAYING, VideoStage.INTERSTITIAL_PLAYING };
                    // i is shared with the fallback loop below. That loop runs only when the flag
                    // is off or absent, so i still starts there at 0.
                    for (; i < 2; ++i) {
                        if (stage == playingStages[i]) {
                            break stageCheck;
                        }
                    }
                    return;
                }
            }
            final VideoStage[] loadedStages = { VideoStage.PLAYBACK_LOADED, VideoStage.VIDEO_PLAYING, VideoStage.INTERSTITIAL_PLAYING };
            while (true) {
                if (i >= 3) {
                    return;
                }
                if (stage == loadedStages[i]) {
                    break;
                }
                ++i;
            }
        }
        // For INTERSTITIAL_PLAYING, a missing interstitial response leaves model null. If a
        // response was stored before, subtitles are then cleared.
        if (stage == VideoStage.INTERSTITIAL_PLAYING) {
            final PlayerResponseModel interstitial = videoStageChangedEvent.interstitialResponse;
            if (interstitial != null) {
                model = interstitial;
            }
        }
        else {
            model = videoStageChangedEvent.videoResponse;
        }
        // Compared with Objects.equals, so a repeated event carrying the same response, or null
        // following null, changes nothing.
        if (!Objects.equals(model, controller.currentResponse)) {
            controller.currentResponse = model;
            if (model == null) {
                controller.clearSubtitles();
            }
            else {
                controller.loadSubtitles(model, model.getCaptionData());
            }
        }
    }
}
