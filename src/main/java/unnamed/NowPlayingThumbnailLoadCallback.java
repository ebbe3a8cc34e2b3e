/*
 * Handles the outcome of a thumbnail load for the now-playing entry and refreshes the route
 * controller's state whether the load fails or succeeds. Both callbacks give ControllerState a new
 * NowPlayingState built from DEFAULT_STATE and publish its current items to its subject. While the
 * state is visible, they also rebuild and submit the item list. A successful load first stores the
 * bitmap, and an icon made from it, on the ThumbnailController's own state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;

final class NowPlayingThumbnailLoadCallback implements LoadCallback {
    final ThumbnailController thumbnailController;

    @Override
    public final void onError(Object uri, Exception exception) {
        Uri requestUri = (Uri) uri;
        NowPlayingState emptyState = new NowPlayingState(ControllerState.DEFAULT_STATE);
        ThumbnailController controller = thumbnailController;
        MediaRouteController mediaRouteController = controller.controller;
        ControllerState cs = mediaRouteController.state;
        cs.setState(emptyState);
        bwjr subject = cs.subject;
        List items = cs.items;
        subject.b(items);
        // When the state is not visible, the subject still receives the items; only the rebuilt
        // list is skipped.
        if (cs.visible) {
            List built = cs.buildItems(items);
            cs.submit(built);
        }
    }

    @Override
    public final void onResponse(Object uri, Object response) {
        Uri requestUri = (Uri) uri;
        ThumbnailController controller = thumbnailController;
        NowPlayingState state = controller.state;
        // The response is treated as a Bitmap, so any other result type fails at this cast.
        state.bitmap = (Bitmap) response;
        state.icon = IconCompat.createWithBitmap((Bitmap) response);
        NowPlayingState next = new NowPlayingState(ControllerState.DEFAULT_STATE);
        MediaRouteController mediaRouteController = controller.controller;
        ControllerState cs = mediaRouteController.state;
        cs.setState(next);
        bwjr subject = cs.subject;
        List items = cs.items;
        subject.b(items);
        if (cs.visible) {
            List built = cs.buildItems(items);
            cs.submit(built);
        }
    }

    public NowPlayingThumbnailLoadCallback(ThumbnailController thumbnailController) {
        this.thumbnailController = thumbnailController;
    }
}
