package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Optional;

public final class PresenterSubtitleTrackListener implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public PresenterSubtitleTrackListener(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        SubtitlePresenter presenter = this.presenter;
        SubtitleTrackEntry entry = (SubtitleTrackEntry) param;
        // While remote, the track neither goes to the renderer nor becomes currentTrack, but its
        // layout ratios still apply below.
        if (!presenter.isRemote) {
            SubtitleTrack track = entry.track;
            presenter.activeRenderer.selectTrack(track);
            presenter.currentTrack = track;
        }
        SubtitleTrack track = entry.track;
        if (track != null) {
            Optional optional = track.getLayoutRatios();
            CaptionPositionConsumer consumer = new CaptionPositionConsumer(presenter);
            // An empty Optional leaves the previous container geometry in place.
            if (optional.isPresent()) {
                CaptionLayoutRatios ratios = (CaptionLayoutRatios) optional.get();
                SubtitleDisplayView view = (SubtitleDisplayView) consumer.presenter.view;
                view.containerWidthRatio = ratios.containerWidthRatio;
                view.requestLayout();
                view.containerHeightRatio = ratios.containerHeightRatio;
                view.requestLayout();
                view.containerXRatio = ratios.containerTopLeftCornerXRatio;
                // Translation is recomputed after each ratio change. This first Y still uses the
                // old Y ratio and is corrected below. For example, X ratio 0.1 at layoutWidth 1000
                // gives translationX 100.
                view.setTranslationX((float) (view.containerXRatio * view.layoutWidth));
                view.setTranslationY((float) (view.containerYRatio * view.layoutHeight));
                view.containerYRatio = ratios.containerTopLeftCornerYRatio;
                view.setTranslationX((float) (view.containerXRatio * view.layoutWidth));
                view.setTranslationY((float) (view.containerYRatio * view.layoutHeight));
            }
        }
    }
}
