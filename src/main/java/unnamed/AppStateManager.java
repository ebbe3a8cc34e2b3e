package unnamed;

/**
 * Interface for subscribing to {@link AppState} changes.
 */
public interface AppStateManager {
    /**
     * Registers a listener for each of the given {@link AppState}s.
     *
     * @param appStateListener The listener.
     * @param appStates            The AppStates to register for.
     */
    void addListener(AppStateCallback appStateListener, AppState... appStates);

    /**
     * Registers a listener for every {@link AppState} except {@link AppState#NONE}.
     *
     * @param appStateListener The listener.
     */
    void addAllStatesListener(AppStateCallback appStateListener);

    /**
     * Removes a listener or observer from all AppStates it is currently registered for (if any).
     *
     * @param appStateListener The listener to remove.
     */
    void removeListener(AppStateListener appStateListener);

    /**
     * Registers an observer for each of the given {@link AppState}s.
     *
     * @param appStateObserver The observer to be notified
     * @param appStates            The states to observe
     */
    void addObserver(AppStateObserver appStateObserver, AppState... appStates);
}
