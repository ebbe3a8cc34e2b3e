package unnamed;

/**
 * Keeps the creation extras of an activity for the saved-state handles of its view models, until
 * the activity is destroyed.
 */
public final class StateHandleHolder {
    public Object handle;

    public StateHandleHolder(Object handle) {
        this.handle = handle;
    }
}
