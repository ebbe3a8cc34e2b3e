/*
 * Abstract Titled item whose display name is the caption supplied by subclasses.
 */
package unnamed;

public abstract class CaptionedAdItem implements Titled {
    public abstract String getCaption();

    @Override
    public final String getDisplayName() {
        return this.getCaption();
    }
}
