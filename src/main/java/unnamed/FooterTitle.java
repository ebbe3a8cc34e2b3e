package unnamed;

/**
 * Titled base whose display name is always the subclass's footer text.
 */
public abstract class FooterTitle implements Titled {
    @Override
    public final String getDisplayName() {
        return getFooterText();
    }

    public abstract String getFooterText();
}
