/*
 * Assembles a RouteDialogRequest, which MdxRemoteAdapter.setListener uses to show a route chooser.
 * The request holds a dialog factory, a route selector and the host activity's support
 * FragmentManager, all fetched anew on each get().
 */
package unnamed;

import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

public final class RouteControllerFactory implements Provider2 {
    private final InjectProvider dzaProvider;
    private final InjectProvider selectorProvider;
    private final InjectProvider activityProvider;

    public RouteControllerFactory(InjectProvider dialogFactoryProvider, InjectProvider routeSelectorProvider,
            InjectProvider hostActivityProvider) {
        this.dzaProvider = dialogFactoryProvider;
        this.selectorProvider = routeSelectorProvider;
        this.activityProvider = hostActivityProvider;
    }

    @Override
    public final RouteDialogRequest get() {
        MediaRouteDialogFactory dialogFactory = (MediaRouteDialogFactory) this.dzaProvider.get();
        MediaRouteSelector mediaRouterRef = (MediaRouteSelector) this.selectorProvider.get();
        // The activity provider must be a FragmentManagerFactory whose activitySource yields a
        // FragmentActivity, or the casts throw.
        FragmentManager supportFragmentManager =
                ((FragmentActivity) ((FragmentManagerFactory) this.activityProvider).activitySource.get())
                        .getSupportFragmentManager();
        // getClass() throws NullPointerException if the fragment manager is null, so a null never
        // reaches the request.
        supportFragmentManager.getClass();
        return new RouteDialogRequest(dialogFactory, mediaRouterRef, supportFragmentManager);
    }
}
