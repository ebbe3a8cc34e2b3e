package unnamed;

/**
 * Told by UnpluggedToolbar each time its background changes.
 */
public interface ToolbarListener {
    void onBackgroundChanged();
}
