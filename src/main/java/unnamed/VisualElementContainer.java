package unnamed;

/**
 * The container a logging screen belongs to: the main content or an overlay above it. The interaction
 * logger keeps the current screen of each container.
 */
public enum VisualElementContainer {
    DEFAULT,
    OVERLAY
}
