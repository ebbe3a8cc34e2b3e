/*
 * PresenterOptions layered on a parent, adding anchored and dismissible flags plus a title and
 * subtitle, all fixed at construction.
 */
package unnamed;

final class ScopedOptions extends PresenterOptions {
    public final boolean anchored;
    public final String title;
    public final String subtitle;
    public final boolean dismissible;

    public ScopedOptions(PresenterOptions parent, boolean anchored, String title,
            String subtitle, boolean dismissible) {
        super(parent);
        this.anchored = anchored;
        this.title = title;
        this.subtitle = subtitle;
        this.dismissible = dismissible;
    }
}
