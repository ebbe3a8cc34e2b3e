/*
 * Applies each Boolean from the blackout stream to the presenter's subtitle view. False always
 * sets visibility 8. True sets 0 only when the view has an action target, and 8 otherwise.
 */
package unnamed;

public final class VisibilityConsumer3 implements ValueConsumer {
    public final SubtitleTrackPresenter presenter;

    public VisibilityConsumer3(SubtitleTrackPresenter subtitleTrackPresenter) {
        this.presenter = subtitleTrackPresenter;
    }

    @Override
    public final void accept(Object blackoutsEvent) {
        boolean booleanValue = ((Boolean) blackoutsEvent).booleanValue();
        SubtitleTrackPresenter subtitleTrackPresenter = this.presenter;
        int i = 8;
        if (!booleanValue) {
            subtitleTrackPresenter.subtitleView.setVisibility(8);
            return;
        }
        SubtitleView subtitleView = subtitleTrackPresenter.subtitleView;
        // bind() must have set an item before a true value can make the view visible.
        if (subtitleView.actionTarget != null) {
            i = 0;
        }
        subtitleView.setVisibility(i);
    }
}
