package unnamed;

/**
 * A callback registered with {@link AppStateManager#addListener} for chosen {@link AppState}s.
 */
public interface AppStateCallback extends AppStateListener {
}
