/*
 * Updates a SubtitlePresenter from component binding events. Each event sets videoId; the loaded
 * and playing stages restyle the caption view from the system caption settings. A bound player
 * response that has a config is kept in loadedTracks under its video key. The ended stage
 * reselects the current track unless experiment flag 45710410 is a true boolean.
 * SubtitleStateConsumer applies much the same steps to video stage change events.
 */
package unnamed;

import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitlePresenterEventHandler implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public SubtitlePresenterEventHandler(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        ComponentBindingEvent event = (ComponentBindingEvent) param;
        SubtitlePresenter presenter = this.presenter;
        presenter.videoId = event.cpn;
        VideoStage state = event.stage;
        if (state == VideoStage.PLAYBACK_LOADED || state == VideoStage.VIDEO_PLAYING) {
            // The cast requires the presenter's view to be a CaptionView.
            CaptionView view = (CaptionView) presenter.view;
            CaptioningObserver settings = presenter.captioningSettings;
            // The CaptioningManager is fetched lazily and cached on the shared CaptioningObserver,
            // so later events and SubtitleStateConsumer reuse it.
            if (settings.captioningManager == null) {
                settings.captioningManager = (CaptioningManager) settings.context.getSystemService("captioning");
            }
            CaptioningManager.CaptionStyle captionStyle = settings.captioningManager.getUserStyle();
            WatchPlayerClientGlobalConfig dispatcher = settings.dispatcher;
            CaptionStyle style = new CaptionStyle(captionStyle, dispatcher);
            view.style = style;
            // Text size is recomputed after the style and again after the font scale, each time
            // from the view's current width and height.
            view.updateTextSize(view.getWidth(), view.getHeight());
            if (settings.captioningManager == null) {
                settings.captioningManager = (CaptioningManager) settings.context.getSystemService("captioning");
            }
            float f = settings.captioningManager.getFontScale();
            view.userFontScale = f;
            view.updateTextSize(view.getWidth(), view.getHeight());
        }
        ComponentPair pair = event.pair;
        // A null player response means nothing is bound yet; put overwrites any config stored
        // earlier under the same video key.
        boolean playbackLoaded = (PlayerResponseModel) pair.component.get() != null;
        if (playbackLoaded && pair.config != null) {
            presenter.loadedTracks.put(((PlayerResponseModel) pair.component.get()).getVideoKey(), pair.config);
        }
        VideoStage state2 = event.stage;
        if (state2 == VideoStage.ENDED) {
            FlagValues reader = presenter.flags.network;
            if (reader.startOffset + 232 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // With no snapshot the flag cannot be read, so reselection goes ahead.
            ConfigSource provider = reader.snapshot;
            if (provider != null) {
                ExperimentConfig experimentFlags = provider.getConfig().experimentConfig;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45710410L);
                // The track is not reselected on end while this boolean flag is on.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            // Passes the held track to the renderer again and writes the same value back; the
            // track is null if none was chosen since the last NEW reset.
            SubtitleTrack track = presenter.currentTrack;
            presenter.activeRenderer.selectTrack(track);
            presenter.currentTrack = track;
        }
    }
}
