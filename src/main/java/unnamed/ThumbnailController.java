/*
 * Picks one thumbnail from the now-playing state's list and hands its URI to an ImageLoader along
 * with a NowPlayingThumbnailLoadCallback. The consumers in this package edit state and then call
 * loadThumbnail. Nothing is loaded when the list is null or empty.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class ThumbnailController implements RouteBinding {
    public final Scheduler2 eventBus;
    private final Resources resources;
    public final RouteSession session;
    private final ImageLoader imageLoader;

    public final MediaRouteController controller;
    /**
     * The shared DEFAULT_STATE object itself, not a copy: every controller edits the same
     * instance, and copies made from DEFAULT_STATE see those edits.
     */
    public final NowPlayingState state = ControllerState.DEFAULT_STATE;

    @Override
    public final Disposable[] bind(RouteSession routeSession) {
        throw null;
    }

    public final void loadThumbnail() {

        NowPlayingThumbnailLoadCallback loadCallback = new NowPlayingThumbnailLoadCallback(this);

        ThumbnailList summary = this.state.playlistSummary;
        if (summary != null) {
            List<ThumbnailInfo> thumbnails = summary.thumbnails;
            if (!thumbnails.isEmpty()) {

                // getDimension returns pixels and the cast truncates, so 299.6 becomes 299.
                int targetSize = (int) this.resources.getDimension(R.dimen.remote_now_playing_size);
                ThumbnailInfo selected = null;

                if (!thumbnails.isEmpty()) {
                    // A non-positive target takes the first thumbnail.
                    if (targetSize <= 0) {

                        if (!thumbnails.isEmpty()) {
                            selected = (ThumbnailInfo) thumbnails.get(0);
                        }
                    } else {

                        // First thumbnail at least as wide as the target, else the last one
                        Iterator iterator = thumbnails.iterator();
                        // List order decides the result: widths 120, 320 and 480 with target 300
                        // pick 320. With target 600 nothing qualifies, so the last one, 480, is
                        // used.
                        while (iterator.hasNext()) {
                            ThumbnailInfo info = (ThumbnailInfo) iterator.next();
                            if (info.width >= targetSize) {
                                selected = info;
                                break;
                            }
                        }

                        if (selected == null && !thumbnails.isEmpty()) {
                            selected = (ThumbnailInfo) thumbnails.get(thumbnails.size() - 1);
                        }
                    }
                }

                // selected is non-null whenever the list is non-empty, so this only guards the
                // empty case.
                if (selected != null) {
                    ImageLoader imageLoader = this.imageLoader;
                    Uri uri1 = (Uri) selected.uri.get();
                    imageLoader.loadUri(uri1, loadCallback);
                }
            }
        }
    }

    public ThumbnailController(RouteSession session, MediaRouteController controller, Scheduler2 eventBus, ImageLoader imageLoader, Resources resources) {
        this.session = session;
        this.controller = controller;
        this.eventBus = eventBus;
        this.imageLoader = imageLoader;
        this.resources = resources;
    }
}
