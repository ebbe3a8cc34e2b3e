/*
 * Applies a chosen subtitle track entry to a SubtitlePresenter. When the presenter is not remote,
 * the track is selected on its active renderer and kept as its current track. Then, if the entry
 * has a track with layout ratios, they are copied onto the presenter's CaptionView. That view is
 * laid out again and moved.
 */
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
        // A remote presenter skips renderer selection, but its caption view still takes the
        // track's layout below.
        if (!presenter.isRemote) {
            SubtitleTrack track = entry.track;
            presenter.activeRenderer.selectTrack(track);
            presenter.currentTrack = track;
        }
        SubtitleTrack track = entry.track;
        if (track != null) {
            Optional optional = track.getLayoutRatios();
            // The consumer is built here only to reach the presenter's view through its owner.
            CaptionPositionConsumer consumer = new CaptionPositionConsumer(presenter);
            if (optional.isPresent()) {
                AutoValue_CaptionContainerOverlayInstruction ratios = (AutoValue_CaptionContainerOverlayInstruction) optional.get();
                CaptionView view = (CaptionView) consumer.owner.view;
                view.widthRatio = ratios.containerWidthRatio;
                view.requestLayout();
                view.heightRatio = ratios.containerHeightRatio;
                view.requestLayout();
                view.translateXRatio = ratios.containerTopLeftCornerXRatio;
                view.setTranslationX((float) (view.translateXRatio * view.viewWidth));
                view.setTranslationY((float) (view.translateYRatio * view.viewHeight));
                // The Y ratio is stored only after the first translation pass, so both
                // translations are applied again with the new ratios. Each is ratio times the
                // view's current size, e.g. 0.25 × 400 px height gives 100 px.
                view.translateYRatio = ratios.containerTopLeftCornerYRatio;
                view.setTranslationX((float) (view.translateXRatio * view.viewWidth));
                view.setTranslationY((float) (view.translateYRatio * view.viewHeight));
            }
        }
    }
}
