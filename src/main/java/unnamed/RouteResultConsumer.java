/*
 * Receives the discovery task's result on the provider's executor and publishes it. A null result,
 * which comes from stopped discovery, leaves the current descriptor unchanged.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;

public final class RouteResultConsumer implements ResultConsumer {
    public final MdxMediaRouteProvider provider;

    public RouteResultConsumer(MdxMediaRouteProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object val) {
        MediaRouteProviderDescriptor result = (MediaRouteProviderDescriptor) val;
        if (result != null) {
            this.provider.publishRoutes(result);
        }
    }
}
