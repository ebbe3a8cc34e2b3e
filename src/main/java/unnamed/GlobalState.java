package unnamed;

/**
 * Base of the per-entity states (ToggleState4, DownloadState2): each has an entity key and says
 * whether it is active.
 */
public abstract class GlobalState {
    public abstract String getEntityKey();

    public abstract boolean isActive();
}
