package unnamed;

/**
 * Delivers a save-state event: the listener must be an ActivitySaveStateListener, or the cast
 * throws.
 */
public final class DestroyDispatch implements ListenerDispatch {
    @Override
    public final void deliver(final LifecycleListener listener) {
        final ActivitySaveStateListener saveStateListener = (ActivitySaveStateListener) listener;
        final int defaultState = ForegroundTracker.DEFAULT_STATE;
        saveStateListener.onDestroy();
    }
}
