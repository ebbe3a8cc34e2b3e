/*
 * Runnable that publishes a prebuilt route descriptor on the provider reached through a
 * RouteProviderRef. Whoever holds the ref can push routes on whatever executor runs this task.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;

public final class PublishRoutesTask implements Runnable {
    public final RouteProviderRef providerRef;
    public final MediaRouteProviderDescriptor routes;

    public PublishRoutesTask(RouteProviderRef providerRef, MediaRouteProviderDescriptor routes) {
        this.providerRef = providerRef;
        this.routes = routes;
    }

    @Override
    public final void run() {
        baso tag = bate.a;
        this.providerRef.mdxRouteProvider.publishRoutes(routes);
    }
}
