package unnamed;

/**
 * Holds the binder so runnables such as SectionRemovalRunnable can reach its cache.
 */
public final class ControllerHolder {
    public final LithoRecyclerBinder controller;

    public ControllerHolder(LithoRecyclerBinder controller) {
        this.controller = controller;
    }
}
