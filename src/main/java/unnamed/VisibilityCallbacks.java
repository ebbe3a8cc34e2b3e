package unnamed;

/**
 * Told when a collapsible view finishes collapsing or expanding, or when the change is cancelled.
 */
public interface VisibilityCallbacks {

    void onCollapsed();

    void onExpanded();

    void onCancelled();
}
