/*
 * Titled base whose display name is always the subclass's body text.
 */
package unnamed;

public abstract class BodyTitle implements Titled {
    @Override
    public final String getDisplayName() {
        return getBodyText();
    }

    public abstract String getBodyText();
}
