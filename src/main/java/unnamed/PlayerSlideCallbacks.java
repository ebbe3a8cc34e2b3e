package unnamed;

/**
 * Told when the watch screen's app bar finishes collapsing or expanding, or is reset.
 */
public interface PlayerSlideCallbacks {

    void onCollapsed();

    void onExpanded();

    void onReset();
}
