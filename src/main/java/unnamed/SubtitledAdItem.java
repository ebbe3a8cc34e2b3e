/*
 * Abstract Titled item whose display name is the subtitle supplied by subclasses.
 */
package unnamed;

public abstract class SubtitledAdItem implements Titled {
    public abstract String getSubtitle();

    @Override
    public final String getDisplayName() {
        return this.getSubtitle();
    }
}
