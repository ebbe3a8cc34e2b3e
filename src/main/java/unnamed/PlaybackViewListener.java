/*
 * Forwards each seek event to the holder view of the controller's current view, ignoring it when
 * no view is set or the event is null.
 */
package unnamed;

public final class PlaybackViewListener implements Consumer3 {
    public final SubtitleController controller;

    public PlaybackViewListener(SubtitleController controller) { this.controller = controller; }

    @Override
    public final void accept(Object event) {
        SubtitleController ctrl = controller;
        SeekEvent2 se = (SeekEvent2) event;
        PlaybackView view = ctrl.view;
        if (view != null && se != null) view.getHolderView().handleSeek(se);
    }
}
