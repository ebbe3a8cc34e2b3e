/*
 * Copies a loaded player response into the shared now-playing state, reloads the thumbnail and
 * republishes a snapshot to the route controller's state. A null response clears the state
 * instead. ThumbnailController.state is the same object as ControllerState.DEFAULT_STATE, so the
 * copy built afterwards already holds the new values.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;

public final class PlayerResponseConsumer implements ValueConsumer {
    public final ThumbnailController thumbnailController;

    @Override
    public final void accept(Object item) {
        PlayerResponseLoadedEvent event = (PlayerResponseLoadedEvent) item;
        PlayerResponseModel playerResponse = event.playerResponse;

        ThumbnailController controller = thumbnailController;

        // No response: every field is reset to its default so stale metadata is not shown.
        if (playerResponse == null) {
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
            if (cs.visible) {
                List built = cs.buildItems(items);
                cs.submit(built);
            }
        } else {
            String title = playerResponse.getTitle();
            // An empty or null title keeps the previous one; for example, a blank title arriving
            // after "A" leaves "A".
            if (!TextUtils.isEmpty(title)) {
                controller.state.title = playerResponse.getTitle();
            }

            String subtitle = playerResponse.getSubtitle();
            if (!TextUtils.isEmpty(subtitle)) {
                controller.state.subtitle = playerResponse.getSubtitle();
            }

            playerResponse.getThumbnails();

            // Unlike title and subtitle, the thumbnail list is always replaced, even with null. A
            // null list makes loadThumbnail skip loading.
            controller.state.playlistSummary = playerResponse.getThumbnails();
            controller.loadThumbnail();

            MediaRouteController mediaRouteController = controller.controller;
            NowPlayingState next = new NowPlayingState(ControllerState.DEFAULT_STATE);
            ControllerState cs = mediaRouteController.state;
            cs.setState(next);
            bwjr subject = cs.subject;
            List items = cs.items;
            subject.b(items);
            // Items are rebuilt and submitted only while the state is visible; subject.b receives
            // the raw list either way.
            if (cs.visible) {
                List built = cs.buildItems(items);
                cs.submit(built);
            }
        }
    }

    public PlayerResponseConsumer(ThumbnailController thumbnailController) {
        this.thumbnailController = thumbnailController;
    }
}
