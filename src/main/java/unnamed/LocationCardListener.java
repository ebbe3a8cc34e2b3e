package unnamed;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Handles notifications from LocationCard.
 */
public interface LocationCardListener {
    void onAttached(MediaRouteButton host);

    /**
     * events is varargs, so it may be empty.
     */
    void onEvent(EventLogger2 address, VisualElementRef... events);

    void onDismiss();

    void onRefresh();

    void onDetached(MediaRouteButton host);

    /** The name MainActivity registers the reported screens by (RouteButtonController's onEvent). */
    default void register(EventLogger2 screenSource, VisualElementRef... screens) {
        onEvent(screenSource, screens);
    }

    /** The name MainActivity starts the listener by in onStart (RouteButtonController's onDismiss). */
    default void onStart() {
        onDismiss();
    }

    /** The name MainActivity stops the listener by in onStop (RouteButtonController's onRefresh). */
    default void onStop() {
        onRefresh();
    }
}
