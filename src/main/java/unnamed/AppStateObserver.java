package unnamed;

/**
 * An observer registered with {@link AppStateManager#addObserver} for chosen {@link AppState}s.
 */
public interface AppStateObserver extends AppStateListener {
}
