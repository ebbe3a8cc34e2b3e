/*
 * On each playback-end event, whose content is ignored, this clears the caption views through
 * SubtitlePresenter.reset, drops currentTrack, resets the active subtitle handler and empties
 * loadedTracks. The next video therefore starts without a selected or cached track.
 */
package unnamed;

public final class PlaybackResetListener implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public PlaybackResetListener(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        PlaybackEndEvent event = (PlaybackEndEvent) param;
        SubtitlePresenter presenter = this.presenter;
        presenter.reset();
        presenter.currentTrack = null;
        presenter.activeRenderer.reset();
        presenter.loadedTracks.clear();
    }
}
