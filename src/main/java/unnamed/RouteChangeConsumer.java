/*
 * Ignores the MediaRouter it receives except for the cast, and calls onRouteChanged on the manager
 * for each accept. A non-MediaRouter argument fails the cast first.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class RouteChangeConsumer
    implements ValueConsumer
{

    public final MediaRouteManager presenter;

    public RouteChangeConsumer(MediaRouteManager presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj)
    {
        MediaRouter mediarouter = (MediaRouter)obj;
        presenter.onRouteChanged();
    }
}
