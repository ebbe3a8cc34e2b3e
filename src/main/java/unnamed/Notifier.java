/*
 * Holds the StickyHeaderController that index changes are reported to.
 */
package unnamed;

public final class Notifier {
    public final StickyHeaderController owner;

    public Notifier(StickyHeaderController stickyController) {
        this.owner = stickyController;
    }
}
