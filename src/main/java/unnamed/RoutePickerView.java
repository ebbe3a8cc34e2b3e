/*
 * Declares the view operations of a route picker: showing progress or content, enabling input, and
 * receiving MediaRouter route changes.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public interface RoutePickerView extends RouteChangeListener {
    void hideProgress();

    void showContent();

    void showProgress();

    @Override
    void onRouteChanged(MediaRouter.RouteInfo element);

    void setEnabled(boolean enabled);
}
