/*
 * Media route dialog factory whose chooser dialog is a CastRouteChooserDialogFragment, the type
 * HiltFragment3 casts itself to when injecting.
 */
package unnamed;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

final class RouteDialogFactory extends MediaRouteDialogFactory {
    @Override
    public final MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new CastRouteChooserDialogFragment();
    }

    public RouteDialogFactory() {
        super();
    }
}
