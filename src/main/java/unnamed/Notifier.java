package unnamed;

/**
 * Carries changes from ItemPositionIndex back to its controller's onIndexChanged.
 */
public final class Notifier {
    public final StickyController owner;

    public Notifier(StickyController stickyController) {
        this.owner = stickyController;
    }
}
