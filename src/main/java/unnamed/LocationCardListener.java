package unnamed;

/**
 * Handles notifications from LocationCard.
 */
public interface LocationCardListener {
    void onAttached(RouteButton host);

    /**
     * events is varargs, so it may be empty.
     */
    void onEvent(EventLogger2 address, VisualElementRef... events);

    void onDismiss();

    void onRefresh();

    void onDetached(RouteButton host);
}
