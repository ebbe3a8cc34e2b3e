/*
 * Callbacks passed to LocationCard.bind and bindExpanded along with a MediaRouteButton; the attach
 * and detach callbacks also receive a MediaRouteButton.
 */
package unnamed;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Handles notifications from LocationCard.
 */
public interface LocationCardListener {
    void onAttached(MediaRouteButton host);

    void onEvent(EventLogger2 address, VisualElementRef... events);

    void onDismiss();

    void onRefresh();

    void onDetached(MediaRouteButton host);
}
