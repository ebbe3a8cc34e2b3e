/*
 * Callable run on the provider's task executor each time the discovery request changes. If the
 * request's selector lists the provider's category, it starts service discovery, marks the
 * provider selected, applies the selection and returns a freshly built descriptor. Otherwise it
 * stops discovery, clears the selection and returns null, which RouteResultConsumer skips.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteSelector;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RouteDiscoveryTask implements Callable {
    public final MdxMediaRouteProvider provider;
    public final MediaRouteDiscoveryRequest request;

    public RouteDiscoveryTask(MdxMediaRouteProvider provider, MediaRouteDiscoveryRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object call() {
        MediaRouteProviderDescriptor routeList;
        baso tag = bate.a;
        MediaRouteDiscoveryRequest discoveryRequest = this.request;
        MediaRouteSelector ref;
        if (discoveryRequest != null) {
            ref = discoveryRequest.getSelector();
        } else {
            ref = null;
        }
        MdxMediaRouteProvider provider = this.provider;
        // A null request, or a request without a selector, is treated the same as a selector that
        // lacks the category.
        if (ref != null) {
            // Discovery starts only when the selector's control categories contain this provider's
            // category name.
            if (new ArrayList<>(ref.getControlCategories()).contains(provider.categoryName)) {
                InjectProvider serviceRef = ((DelegatingProvider) provider.sessionManagerProvider).delegate;
                if (serviceRef == null) {
                    throw new IllegalStateException();
                }

                MdxService service = (MdxService) serviceRef.get();
                // Discovery is started before the selection flag is set and before the route list
                // is built from the service's screens.
                service.startDiscovery(provider.providerRef);
                provider.selected = true;
                provider.applySelection();
                routeList = provider.buildRouteList();
            } else {
                InjectProvider serviceRef = ((DelegatingProvider) provider.sessionManagerProvider).delegate;
                if (serviceRef == null) {
                    throw new IllegalStateException();
                }
                MdxService service = (MdxService) serviceRef.get();
                service.stopDiscovery(provider.providerRef);
                provider.selected = false;
                provider.applySelection();
                // Returning null means nothing is republished, so the previously published
                // descriptor stays in place.
                routeList = null;
            }
        } else {
            InjectProvider serviceRef = ((DelegatingProvider) provider.sessionManagerProvider).delegate;
            if (serviceRef == null) {
                throw new IllegalStateException();
            }
            MdxService service = (MdxService) serviceRef.get();
            service.stopDiscovery(provider.providerRef);
            provider.selected = false;
            provider.applySelection();
            routeList = null;
        }
        return routeList;
    }
}
