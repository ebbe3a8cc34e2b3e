/*
 * Exposes an AppStateRegistry through the AppStateManager interface: each of the four calls is
 * passed on unchanged to the one registry given at construction, so listeners and observers added
 * here land in the same per-state lists as those added on the registry directly.
 */
package unnamed;

public final class AppStateManagerDelegate implements AppStateManager {
    private final AppStateRegistry registry;

    /**
     * A null registry is not rejected here; it fails with NullPointerException on the first
     * forwarded call.
     */
    public AppStateManagerDelegate(AppStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void addListener(AppStateCallback appStateListener, AppState... appStates) {
        registry.addListener(appStateListener, appStates);
    }

    @Override
    public void addAllStatesListener(AppStateCallback appStateListener) {
        registry.addAllStatesListener(appStateListener);
    }

    @Override
    public void removeListener(AppStateListener appStateListener) {
        registry.removeListener(appStateListener);
    }

    @Override
    public void addObserver(AppStateObserver appStateObserver, AppState... appStates) {
        registry.addObserver(appStateObserver, appStates);
    }
}
