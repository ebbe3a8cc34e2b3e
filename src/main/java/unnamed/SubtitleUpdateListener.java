/*
 * For each video change, this points the alternate subtitle handler at the new video's subtitle
 * loader. When the loader differs and the handler already has a track and an active segment
 * handler, that track is loaded again through the new loader. The same loader object is ignored,
 * so repeats trigger no reload.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleUpdateListener implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public SubtitleUpdateListener(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        SubtitleLoader result = ((SingleVideoChangedEvent) param).video.subtitleLoader();
        SubtitleTrackController renderer = this.presenter.alternateRenderer;
        if (renderer.subtitleLoaderHandle != result) {
            renderer.subtitleLoaderHandle = result;
            SubtitleTrack track = renderer.currentTrack;
            if (track != null) {
                SegmentHandler handler = renderer.activeHandler;
                if (handler != null) {
                    renderer.subtitleLoaderHandle.load(track, handler);
                }
            }
        }
    }
}
