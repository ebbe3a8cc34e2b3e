package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;

/**
 * What is needed to show the route chooser: the factory making the dialog fragment, the route
 * selector it filters routes by, and the fragment manager it is shown in.
 */
public final class RouteDialogRequest {
    public final MediaRouteDialogFactory dialogFactory;
    public final MediaRouteSelector selector;
    public final FragmentManager fragmentManager;

    public RouteDialogRequest(MediaRouteDialogFactory dialogFactory, MediaRouteSelector selector,
            FragmentManager fragmentManager) {
        this.dialogFactory = dialogFactory;
        this.selector = selector;
        this.fragmentManager = fragmentManager;
    }
}
