/*
 * On any FlagEvent, whose contents are not read, clears the shared now-playing state to its
 * defaults. It then asks for a thumbnail, which loads nothing once the list is null, and
 * republishes a snapshot of the cleared state.
 */
package unnamed;

import java.util.List;

public final class StateResetConsumer implements ValueConsumer {
    public final ThumbnailController thumbnailController;

    @Override
    public final void accept(Object item) {
        FlagEvent flagEvent = (FlagEvent) item;
        ThumbnailController controller = thumbnailController;

        NowPlayingState state = controller.state;
        state.title = "";
        state.subtitle = "";
        state.bitmap = null;
        state.icon = null;
        state.isPlaying = false;
        state.playlistSummary = null;

        controller.loadThumbnail();

        MediaRouteController mediaRouteController = controller.controller;
        NowPlayingState next = new NowPlayingState(ControllerState.DEFAULT_STATE);
        ControllerState cs = mediaRouteController.state;
        cs.setState(next);
        bwjr subject = cs.subject;
        List items = cs.items;
        subject.b(items);
        // Items are built and submitted only while visible; subject.b always gets the current
        // list.
        if (cs.visible) {
            List built = cs.buildItems(items);
            cs.submit(built);
        }
    }

    public StateResetConsumer(ThumbnailController thumbnailController) {
        this.thumbnailController = thumbnailController;
    }
}
