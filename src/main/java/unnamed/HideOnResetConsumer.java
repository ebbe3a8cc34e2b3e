/*
 * On each ResetEvent, clears the presenter's subtitle view action target and sets its visibility
 * to 8, the same steps as the presenter's clear().
 */
package unnamed;

public final class HideOnResetConsumer implements ValueConsumer {
    public final SubtitleTrackPresenter presenter;

    public HideOnResetConsumer(SubtitleTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object event) {
        ResetEvent resetEvent = (ResetEvent) event;
        SubtitleTrackPresenter presenter = this.presenter;
        SubtitleView subtitleView = presenter.subtitleView;
        subtitleView.actionTarget = null;
        subtitleView.setVisibility(8);
    }
}
