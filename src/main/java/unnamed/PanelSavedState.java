package unnamed;

/**
 * State a {@link PanelContent} hands out from getSavedState() and gets back in bind(). Subclasses
 * carry the content's own state (see SavedStateWrapper).
 */
public abstract class PanelSavedState {

    /**
     * The argument is not kept: nothing reads it, and the one subclass passes null.
     */
    protected PanelSavedState(Object parentState) {
    }
}
