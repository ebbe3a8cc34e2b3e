/*
 * Turns session-status and volume events into updates on the owning MdxMediaRouteProvider. Each
 * handler changes one piece of provider state, then rebuilds and republishes the route list so
 * media router clients see the change.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;

final class MdxEventListener {
    final MdxMediaRouteProvider provider;

    public MdxEventListener(MdxMediaRouteProvider provider) {
        this.provider = provider;
    }

    @Subscribe
    public void onMdxSessionStatusEvent(MdxSessionPair pair) {
        MdxSession session = pair.session;
        boolean connected;
        // Only a live session whose connection state is 0 counts as connected; a null session or
        // any other state counts as disconnected.
        if (session != null && session.getConnectionState() == 0) {
            connected = true;
        } else {
            connected = false;
        }

        MdxMediaRouteProvider provider = this.provider;
        provider.connected = connected;
        baso tag = bate.a;
        // Must run after connected is set, because applySelection reads it to decide whether to
        // enable or disable the category.
        provider.applySelection();
        MediaRouteProviderDescriptor routes = provider.buildRouteList();
        provider.publishRoutes(routes);
    }

    @Subscribe
    public void onMdxVolumeChangedEvent(MdxVolumeChangedEvent event) {
        MdxMediaRouteProvider provider = this.provider;
        provider.volume = event.index;
        provider.publishRoutes(provider.buildRouteList());
    }
}
