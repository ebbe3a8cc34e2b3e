/*
 * Keeps a SubtitlePresenter in step with video stage changes. NEW clears the presenter, its
 * current track, the renderer's tracks and the loaded-track map. The loaded, playing and
 * interstitial-playing stages restyle the subtitles view from the system caption settings. Every
 * event sets videoId and may store a timeline for its player response. ENDED reselects the current
 * track unless experiment flag 45710410 is a true boolean.
 */
package unnamed;

import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleStateConsumer implements ValueConsumer {
    public final SubtitlePresenter controller;
    public SubtitleStateConsumer(SubtitlePresenter controller) { this.controller = controller; }
    @Override
    public final void accept(Object event) {
        VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent)event;
        VideoStage stage = videoStageChangedEvent.stage;
        SubtitlePresenter controller = this.controller;
        VideoStage newStage = VideoStage.NEW;
        // Holds the flag only when it is present; while null, reselection goes ahead.
        ExperimentFlag submitNoSkipApiReturn = null;
        if (stage == newStage) {
            SubtitlePresenter subtitlePresenter = controller;
            // reset runs first, then currentTrack is nulled and both track stores are cleared, so
            // the next video starts with no track and no cached timelines.
            subtitlePresenter.reset();
            controller.currentTrack = null;
            controller.activeRenderer.clearTracks();
            controller.loadedTracks.clear();
        } else if (stage == VideoStage.PLAYBACK_LOADED || stage == VideoStage.VIDEO_PLAYING || stage == VideoStage.INTERSTITIAL_PLAYING) {
            SubtitlesDisplay display = controller.view;
            CaptioningObserver captioningObserver = controller.captioningSettings;
            if (captioningObserver.captioningManager == null) {
                captioningObserver.captioningManager = (CaptioningManager)captioningObserver.context.getSystemService("captioning");
            }
            CaptioningManager.CaptionStyle captionStyle = captioningObserver.captioningManager.getUserStyle();
            WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig = captioningObserver.dispatcher;
            // The cast requires the presenter's view to be a SubtitlesView; updateLayout runs
            // after the style is set and again after the font scale is set.
            SubtitlesView subtitlesView = (SubtitlesView)display;
            subtitlesView.style = new CaptionStyle(captionStyle, watchPlayerClientGlobalConfig);
            subtitlesView.updateLayout(subtitlesView.getWidth(), subtitlesView.getHeight());
            if (captioningObserver.captioningManager == null) {
                captioningObserver.captioningManager = (CaptioningManager)captioningObserver.context.getSystemService("captioning");
            }
            float f = captioningObserver.captioningManager.getFontScale();
            subtitlesView.userFontScale = f;
            subtitlesView.updateLayout(subtitlesView.getWidth(), subtitlesView.getHeight());
        }
        // Both interstitial stages, requested and playing, point videoId at the interstitial's
        // CPN; every other stage, NEW and ENDED included, uses the video's CPN.
        if (stage == VideoStage.INTERSTITIAL_PLAYING || stage == VideoStage.INTERSTITIAL_REQUESTED) {
            controller.videoId = videoStageChangedEvent.interstitialCpn;
        } else {
            controller.videoId = videoStageChangedEvent.videoCpn;
        }
        PlaybackContext playbackContext = videoStageChangedEvent.extras;
        // The timeline is stored only when extras, its player response and its timeline are all
        // non-null; a repeated cache key overwrites the earlier timeline.
        if (!(playbackContext == null || playbackContext.getPlayerResponse() == null || playbackContext.getTimeline() == null)) {
            controller.loadedTracks.put(playbackContext.getPlayerResponse().getCacheKey(), playbackContext.getTimeline());
        }
        if (stage == VideoStage.ENDED) {
            InterstitialFlags interstitialFlags = controller.flags.interstitialFlags;
            if (interstitialFlags.counter + 232 >= 0) {
                boolean enabled = GlobalFlags.state.enabled;
            }
            boolean enabled = GlobalFlags.state.enabled;
            ConfigSource snapshot = interstitialFlags.snapshot;
            // With no snapshot the flag is not read, so reselection goes ahead.
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45710410L);
                if (flag != null) {
                    submitNoSkipApiReturn = flag;
                }
                if (submitNoSkipApiReturn != null && submitNoSkipApiReturn.valueCase == 1 && (Boolean)submitNoSkipApiReturn.value) {
                    return;
                }
            }
            // currentTrack may be null here if no track was chosen since NEW; the same value is
            // selected on the renderer and written back.
            SubtitleTrack track = controller.currentTrack;
            controller.activeRenderer.selectTrack(track);
            controller.currentTrack = track;
        }
    }

}
