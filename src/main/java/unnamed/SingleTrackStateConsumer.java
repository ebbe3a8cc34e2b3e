/*
 * Tracks play state from single-video change events: status 1 counts as playing, anything else as
 * not. When the flag changes, it reloads the thumbnail and republishes a snapshot of the shared
 * now-playing state to the route controller.
 */
package unnamed;

import java.util.List;

public final class SingleTrackStateConsumer implements ValueConsumer {

    public final ThumbnailController thumbnailController;

    @Override
    public final void accept(Object item) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) item;
        int videoStatus = event.video.getStatus();

        boolean isPlaying = videoStatus == 1;

        ThumbnailController controller = thumbnailController;
        NowPlayingState nowPlayingState = controller.state;
        boolean currentState = nowPlayingState.isPlaying;

        // An unchanged state returns early, so repeated events cause no reload or resubmission.
        if (isPlaying == currentState) {
            return;
        }

        nowPlayingState.isPlaying = isPlaying;

        controller.loadThumbnail();

        MediaRouteController routeController = controller.controller;
        // controller.state is DEFAULT_STATE itself, so this copy already carries the new
        // isPlaying.
        NowPlayingState newState = new NowPlayingState(ControllerState.DEFAULT_STATE);
        ControllerState state = routeController.state;

        state.setState(newState);

        bwjr subject = state.subject;
        List items = state.items;

        subject.b(items);

        if (state.visible) {
            List displayed = state.buildItems(items);
            state.submit(displayed);
        }
    }

    public SingleTrackStateConsumer(ThumbnailController thumbnailController) {
        this.thumbnailController = thumbnailController;
    }
}
